/*
 * Parcelable choice between a new meeting request and rescheduling a meeting identified by its id,
 * so it can travel in bundles.
 */
package com.dravono.apps.core.ui.utils

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class MeetingRequestType: Parcelable {
    @Keep
    @Parcelize
    data object New : MeetingRequestType()

    @Keep
    @Parcelize
    data class Reschedule(val reschedulingMeetingId: String) : MeetingRequestType()
}
