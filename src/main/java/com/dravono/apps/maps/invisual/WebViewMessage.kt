/*
 * Serializable message with action and subject; the JSON key vendorId fills id, which stays null
 * when that key is absent.
 */
package com.dravono.apps.maps.invisual

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebViewMessage(
    val action: String,
    val subject: String,
    @SerialName("vendorId")
    val id: String? = null,
)
