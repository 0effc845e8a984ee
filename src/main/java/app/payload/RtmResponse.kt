/*
 * Sealed root type for responses, so its subtypes must live in this module and package.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.socket.model.responses.RtmResponse")
sealed interface RtmResponse {
    companion object
}
