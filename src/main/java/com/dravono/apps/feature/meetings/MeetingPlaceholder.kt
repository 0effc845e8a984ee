package com.dravono.apps.feature.meetings

/**
 * Single shared instance of MeetingsUtils carrying no data of its own.
 */
internal object MeetingPlaceholder : MeetingsUtils()
