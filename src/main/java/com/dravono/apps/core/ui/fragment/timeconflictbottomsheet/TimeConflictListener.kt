package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/**
 * Implemented by the fragment or activity that shows the time-conflict sheet; the sheet hands its
 * events to its parent fragment, or else to its activity.
 */
interface TimeConflictListener {
    fun onTimeConflictEvent(event: ConflictSealedBase)
}
