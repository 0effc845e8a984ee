/*
 * Serializable "data" message extending RtmSubscribeResponse, carrying a subscription id and a
 * payload.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("data")
data class DataUpdateResponse(
    @SerialName("id") val subscriptionId: String,
    @SerialName("payload") val payload: JsonElement
) : RtmSubscribeResponse()
{
    companion object
}
