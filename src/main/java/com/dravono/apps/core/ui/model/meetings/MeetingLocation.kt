/*
 * Models where a meeting takes place, either virtual or physical, each exposing a text value.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingLocation {
    abstract val text: String

    data class VirtualLocation(
        override val text: String,
    ) : MeetingLocation()

    /**
     * Physical places also carry a withRedirection flag.
     */
    data class PhysicalLocation(
        override val text: String,
        val withRedirection: Boolean,
    ) : MeetingLocation()
}
