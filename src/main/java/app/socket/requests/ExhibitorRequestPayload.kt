/*
 * Carries one exhibitor id, serialized under the JSON key exhibitor_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExhibitorRequestPayload(
    @SerialName("exhibitor_id")
    val exhibitorId: String
)
