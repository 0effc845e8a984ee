/*
 * Request that supplies the id and PlanningRequestPayload required by ClientRtmRequest.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, leave_planning is the discriminator value for this type.
 */
@Serializable
@SerialName("leave_planning")
data class LeavePlanningRequest(
    override val id: String,
    override val payload: PlanningRequestPayload,
) : ClientRtmRequest<PlanningRequestPayload>
