/*
 * Lists the messages a page can post. BackButtonPress is serialized under the type name
 * "press_back_button".
 */
package com.dravono.apps.feature.hostedbuyer.customcallback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class WebViewMessageType {

    @Serializable
    @SerialName("press_back_button")
    data object BackButtonPress : WebViewMessageType()
}
