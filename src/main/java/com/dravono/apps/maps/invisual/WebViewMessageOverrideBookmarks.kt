/*
 * Serializable message, visible only inside this module, with action, subject and a required list
 * of vendor IDs; no field has a default.
 */
package com.dravono.apps.maps.invisual

import kotlinx.serialization.Serializable

@Serializable
internal data class WebViewMessageOverrideBookmarks(
    val action: String,
    val subject: String,
    val vendorIds: List<String>
)
