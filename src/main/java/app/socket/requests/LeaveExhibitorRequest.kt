/*
 * Request that supplies the id and ExhibitorRequestPayload required by ClientRtmRequest.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, leave_exhibitor is the discriminator value for this type.
 */
@Serializable
@SerialName("leave_exhibitor")
data class LeaveExhibitorRequest(
    override val id: String,
    override val payload: ExhibitorRequestPayload,
) : ClientRtmRequest<ExhibitorRequestPayload>
