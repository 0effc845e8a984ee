/*
 * Carries one event id, serialized under the JSON key event_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventRequestPayload(
    @SerialName("event_id")
    val eventId: String
)
