package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.listing.Program

/** The clicks of the time-conflict list's rows, as [TimeConflictAdapter] hands them on. */
interface FloorChangeListener {
    fun onProgramSelected(program: Program)
    fun onItemClick(program: Program)
    fun onItemClicked(meetingId: String)
    fun onCallClicked(meetingId: String)
    fun onPrimaryActionClicked(meetingId: String)
    fun onSecondaryActionClicked(meetingId: String)
}
