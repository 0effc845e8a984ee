/*
 * A SubscribeApplicationResponse message carrying only an id, with request_new as its
 * discriminator value.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("request_new")
data class RequestNewPayload(
        @SerialName("id")
        val id: String,
) : SubscribeApplicationResponse {
    companion object
}
