/*
 * Models the reschedule controls as hidden, or as shown with a button state and a flag for
 * offering cancellation.
 */
package com.dravono.apps.feature.meetings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MeetingRescheduleState {

    data object Hidden : MeetingRescheduleState()

    data class Show(
        val rescheduleButtonState: RescheduleButtonState,
        val canShowCancelMeetingButton: Boolean,
    ) : MeetingRescheduleState()

    sealed class RescheduleButtonState : Parcelable {

        @Parcelize
        data object Possible : RescheduleButtonState()

        @Parcelize
        data class NotPossible(
            val reason: String,
        ) : RescheduleButtonState()
    }
}
