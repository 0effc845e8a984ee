package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.ConnectionData

/** A call participant known as an event person (the connection data's `eventPerson`). */
data class EventPersonParticipant(val eventPersonData: ConnectionData.EventPerson) : Participant() {
    override fun getDisplayName() = eventPersonData.name
    override fun getLabel() = initialsOf(eventPersonData.name)
    override fun getPictureUrl() = eventPersonData.pictureUrl
}

/** A connection whose data names nobody, shown by [label] alone. */
data class UnknownParticipant(private val label: String) : Participant() {
    override fun getLabel() = label
}

/**
 * The entry closing the overflow list when not every stream fits: [total] streams, of which [shown]
 * are on screen or listed; its tag counts the others.
 */
data class CommonConnectionsSection(val total: Int, val shown: Int) : Participant() {
    override fun getLabel() = "+${total - shown}"
}

/** The name tag drawn in the highlight tint: the overflow summary. */
typealias HighlightedParticipant = CommonConnectionsSection
