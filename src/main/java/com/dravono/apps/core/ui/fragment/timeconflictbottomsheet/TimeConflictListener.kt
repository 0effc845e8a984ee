package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/**
 * Implemented by the fragment or activity that shows the time-conflict sheet; the sheet hands its
 * events to its parent fragment, or else to its activity.
 */
interface TimeConflictListener {
    fun onTimeConflictEvent(event: ConflictSealedBase)

    /**
     * Whether [onTimeConflictEvent] accepts a meeting on [TimeConflictEventOpen] and declines it on [TimeConflictEventCancel],
     * rather than the other way round: the sheet labels its buttons, and hands on its rows' accept and decline, by it.
     */
    val acceptsOnTimeConflictOpen: Boolean get() = false
}
