package com.dravono.apps.core.ui.model.meetings

/** What joining a meeting that can be joined now takes: audio only, or with video. */
data class MeetingJoinInfo(val isAudioOnly: Boolean)
