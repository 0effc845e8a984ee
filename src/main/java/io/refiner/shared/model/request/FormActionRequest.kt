/*
 * Holds the data for one form action as a serializable class, with each property written under the
 * snake_case key named in its SerialName.
 */
package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The form UUID, platform, OS version, SDK version and status bar height have no defaults, so
 * every caller must supply them. userAttributes is typed Any?, which has no built-in serializer,
 * so AnySerializer handles it.
 */
@Serializable
data class FormActionRequest(
    @SerialName("form_uuid") val formUuid: String,
    @SerialName("contact_remote_id") val userId: String? = null,
    @SerialName("anonymous_id") val anonymousId: String? = null,
    @SerialName("is_mobile_sdk") val isMobileSdk: Boolean = true,
    @SerialName("contact_remote_id_signature") val signature: String? = null,
    @SerialName("mobile_platform") val platform: String,
    @SerialName("mobile_os_version") val osVersion: String,
    @SerialName("mobile_sdk_version") val sdkVersion: String,
    @SerialName("form_view_uuid") val formViewUuid: String? = null,
    @SerialName("mobile_statusbar_height") val statusBarHeight: Int,
    @SerialName("contact_attributes") @Serializable(AnySerializer::class) val userAttributes: Any? = null,
    @SerialName("manual_form_view") val manualFormView: Boolean = false,
    @SerialName("force_form_view") val forceFormView: Boolean = false,
    @SerialName("first_seen_at") val firstSeenAt: Long? = null,
)
