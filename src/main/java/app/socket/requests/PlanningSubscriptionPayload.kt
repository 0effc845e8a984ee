/*
 * Holds the planning id for a subscription, serialized as planning_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanningSubscriptionPayload(
    @SerialName("planning_id")
    val planningId: String
)
