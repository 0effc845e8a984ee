/*
 * Defines the messages the page may send. A serial name of "close" decodes to CloseButtonPress.
 */
package com.dravono.apps.feature.people.completeprofile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CompleteProfileWebViewMessageType {
    @Serializable
    @SerialName("close")
    data object CloseButtonPress : CompleteProfileWebViewMessageType()
}
