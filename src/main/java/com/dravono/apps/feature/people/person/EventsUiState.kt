/*
 * Distinguishes unknown events from known ones, which are either none or a list.
 */
package com.dravono.apps.feature.people.person

import app.event.BasicEventData

sealed class EventsUiState {

    data object UnknownEvents : EventsUiState() {
        override fun toString(): String = "Unknown"
    }

    /**
     * Internal, so only code in this module can name or match the known states.
     */
    internal sealed class KnownEvents : EventsUiState() {
        data object NoEvents : KnownEvents() {
            override fun toString(): String = "NoEvents"
        }

        data class WithEvents(
            val events: List<BasicEventData>
        ) : KnownEvents()
    }
}
