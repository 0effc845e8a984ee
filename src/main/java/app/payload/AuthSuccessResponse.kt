/*
 * Serializable "authed" RtmResponse that pairs a client id with its AuthResponsePayload.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("authed")
data class AuthSuccessResponse(
    @SerialName("id") val clientId: String,
    @SerialName("payload") val payload: AuthResponsePayload
) : RtmResponse {

    companion object
}
