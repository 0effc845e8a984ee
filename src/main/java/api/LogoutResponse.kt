/*
 * Serializable logout reply with an optional URL for logging out in a WebView.
 */
package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.core.data.network.LogoutResponse")
data class LogoutResponse(
    @SerialName("url")
    val urlToLogoutWithWebView: String?
)
