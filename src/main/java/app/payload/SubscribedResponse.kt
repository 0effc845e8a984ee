/*
 * Serializable "subscribed" RtmSubscribeResponse combining a top-level id with a nested
 * SubscribedPayload.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribed")
data class SubscribedResponse(
    @SerialName("id") val id: String,
    @SerialName("payload") val payload: SubscribedPayload
) : RtmSubscribeResponse()
{

    companion object
}
