/*
 * Sealed root for polymorphic decoding, where RequestNewPayload is one implementation that its
 * serial name selects.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.socket.model.responses.SubscribeApplicationResponse")
sealed interface SubscribeApplicationResponse {
    companion object
}
