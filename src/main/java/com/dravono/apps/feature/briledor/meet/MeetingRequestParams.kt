/*
 * Parcelable slot and target data for a meeting request; only selectedSlot may be null.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MeetingRequestParams(
    val firstAvailableSlot: Slot,
    val selectedSlot: Slot?,
    val requestTarget: MeetingRequestTarget
) : Parcelable
