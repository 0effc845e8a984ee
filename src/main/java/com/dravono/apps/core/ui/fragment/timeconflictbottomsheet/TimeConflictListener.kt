package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Implemented by the fragment or activity that shows the time-conflict sheet; the sheet hands its
 * events to its parent fragment, or else to its activity.
 */
interface TimeConflictListener {
    fun onTimeConflictEvent(event: ConflictSealedBase)

    /** The labels of the sheet's first and second action buttons: what [onTimeConflictEvent] does with [TimeConflictEventOpen] and [TimeConflictEventCancel]. */
    val timeConflictButtonLabels: Pair<Int, Int> get() = ResourceIds.decline to ResourceIds.accept
}
