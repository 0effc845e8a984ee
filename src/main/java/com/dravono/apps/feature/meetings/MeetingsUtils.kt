package com.dravono.apps.feature.meetings

/**
 * A row of the meeting screen's list: the header, the participants' header and rows, the
 * description, the attendance-feedback row and the loading placeholder.
 */
sealed class MeetingsUtils
