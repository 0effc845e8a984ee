/*
 * Relays meeting events from any emitter to the collectors subscribed at that moment, keeping no
 * history, so a collector that subscribes later receives none of the earlier events.
 */
package com.dravono.apps.core.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.meeting.MeetingEvent

internal class MeetingStatusStore {
    /**
     * With a one-slot buffer that drops the oldest event, tryEmit never suspends, and a slow
     * collector only sees the newest event still pending.
     */
    private val meetingStatusFlow = MutableSharedFlow<MeetingEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val meetingStatus: Flow<MeetingEvent>
        get() = meetingStatusFlow.asSharedFlow()

    fun emitMeetingStatus(meetingStatus: MeetingEvent) {
        meetingStatusFlow.tryEmit(meetingStatus)
    }
}
