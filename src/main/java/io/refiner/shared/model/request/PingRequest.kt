/*
 * Models a ping request body that kotlinx.serialization maps to JSON, with each property written
 * under the snake_case key given in its SerialName.
 */
package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only platform, osVersion, sdkVersion and statusBarHeight lack defaults, so they must be passed
 * when constructing and be present when decoding; userId and signature use the contact_remote_id
 * keys rather than their property names.
 */
@Serializable
data class PingRequest(
    @SerialName("screen_name")
    val screenName: String? = null,
    @SerialName("contact_remote_id")
    val userId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    @SerialName("locale")
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val signature: String? = null,
    @SerialName("mobile_platform")
    val platform: String,
    @SerialName("mobile_os_version")
    val osVersion: String,
    @SerialName("mobile_sdk_version")
    val sdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,
    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null
)
