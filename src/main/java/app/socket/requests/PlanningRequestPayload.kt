/*
 * Carries one planning id, written under the serial name planning_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanningRequestPayload(
    @SerialName("planning_id")
    val planningId: String
)
