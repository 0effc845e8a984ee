/*
 * Serializable payload carrying one community id under the JSON key community_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityRequestPayload(
  @SerialName("community_id")
  val communityId: String
)
