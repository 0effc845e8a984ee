/*
 * Parcelable holder of a session's identifiers, the rating to set, optional feedback and the
 * optional current rating, passed between Android components.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateSessionData(
    val sessionId: String,
    val sessionName: String,
    val eventId: String,
    val rateValueToSet: Float,
    val feedback: String?,
    val currentRateValue: Float?,
) : Parcelable
