package com.dravono.apps.maps.invisual

import kotlinx.serialization.Serializable

/**
 * vendorId defaults to null, so decoded messages may omit that field.
 */
@Serializable
data class WebViewMessage(
    val action: String,
    val subject: String,
    val vendorId: String? = null,
)
