/*
 * Models whether the booking screen should open: either nothing, or the screen for a place
 * together with its time conflicts.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent

sealed class BookingState {
    data object None : BookingState()

    data class OpenBookMeetingScreen(
        val place: Place,
        val timeConflicts: MeetingTimeConflictsContent
    ) : BookingState()

}
