package com.dravono.apps.feature.qualifiers

/**
 * SingleEvent fixes one event by id; EventSelection carries no event id.
 */
sealed class FormMode {
    /**
     * Single event mode, bound to the event identified by [eventId].
     */
    data class SingleEventMode(val eventId: String) : FormMode()

    /**
     * Event selection mode.
     */
    data object EventSelectionMode : FormMode()
}
