/*
 * Defines the two WebView messages: close, and open app support with an optional conversation id.
 */
package com.dravono.apps.feature.aiassistant.customcallback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class WebViewMessageType {
    @Serializable @SerialName("close") data object Close : WebViewMessageType()
    @Serializable
    @SerialName("open_app_support")
    data class OpenAppSupport(val conversationId: String?) : WebViewMessageType()
}
