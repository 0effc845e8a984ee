/*
 * Declares a serializable client request with the serial name "watch_planning" that pairs a
 * request id with a PlanningRequestPayload.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("watch_planning")
data class WatchPlanningRequest(
    override val id: String,
    override val payload: PlanningRequestPayload,
) : ClientRtmRequest<PlanningRequestPayload>
