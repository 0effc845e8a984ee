package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A person invited to a requested meeting; a mandatory participant cannot be taken off the list.
 */
@Keep
@Parcelize
data class MeetingRequestTargetParticipant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val mandatoryParticipant: Boolean = false,
) : Parcelable
