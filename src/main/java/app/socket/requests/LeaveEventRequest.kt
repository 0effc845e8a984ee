/*
 * Request that supplies the id and EventRequestPayload required by ClientRtmRequest.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, leave_event is the discriminator value for this type.
 */
@Serializable
@SerialName("leave_event")
data class LeaveEventRequest(
    override val id: String,
    override val payload: EventRequestPayload,
) : ClientRtmRequest<EventRequestPayload>
