/*
 * Queues successful meeting requests from senders and exposes them as a flow for a consumer.
 */
package com.dravono.apps.feature.briledor.meet

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

class MeetingRequestEmitter {
    /**
     * With unlimited capacity, sending never suspends, and receiveAsFlow hands each item to only
     * one collector.
     */
    private val requests = Channel<MeetingRequestSuccess>(Channel.UNLIMITED)
    val requestFlow: Flow<MeetingRequestSuccess> = requests.receiveAsFlow()

    suspend fun sendMeetingRequest(eventId: String, meetingId: String) {
        requests.send(MeetingRequestSuccess(eventId, meetingId))
    }
}
