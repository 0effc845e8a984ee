/*
 * Serializable body of the identify-user call. SerialName maps the API's snake_case keys onto
 * these properties, and contact attributes go through AnySerializer so they may hold any value.
 * The four mobile device fields have no default and must always be supplied, while isMobileSdk
 * defaults to true.
 */
package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the identify-user call.
 */
@Serializable
data class IdentifyUserRequest(
    @SerialName("contact_attributes")
    @Serializable(with = AnySerializer::class)
    val contactAttributes: Any? = null,
    @SerialName("contact_remote_id")
    val userId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val signature: String? = null,
    @SerialName("write_operation")
    val writeOperation: String? = null,
    @SerialName("mobile_platform")
    val platform: String,
    @SerialName("mobile_os_version")
    val osVersion: String,
    @SerialName("mobile_sdk_version")
    val sdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,
    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null,
) {
    /**
     * A getter with no backing field, so it is not serialized; it returns signature under a second
     * name.
     */
    val contactRemoteIdSignature: String? get() = signature
}
