/*
 * Abstract sealed subtype of RtmResponse, which can only be created through its subclasses.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.socket.model.responses.RtmSubscribeResponse")
sealed class RtmSubscribeResponse : RtmResponse {
    companion object
}
