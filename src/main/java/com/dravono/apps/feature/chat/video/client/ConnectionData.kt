package com.dravono.apps.feature.chat.video.client

import app.chat.model.Participant

/**
 * Who is behind a call connection, as its connection data tells (ConnectionDataParser): the event
 * person, or the chat user; either may be missing.
 */
data class ConnectionData(
    val eventPerson: EventPerson?,
    val channelUser: Participant?,
) {
    data class EventPerson(val id: String, val name: String, val pictureUrl: String?)
}
