/*
 * Serializable payload holding a single Long read from the "expire_ms" JSON field.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponsePayload(
    @SerialName("expire_ms") val expireMs: Long
)
{

    companion object
}
