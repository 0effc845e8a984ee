/*
 * Gson model with one event id from JSON key event_id; @Keep protects it from shrinking.
 */
package com.dravono.apps.feature.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginState(
    @SerializedName("event_id")
    val eventId: String,
)
