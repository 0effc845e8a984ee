/*
 * Serializable payload carrying an optional application id under the JSON key application_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationSubscriptionPayload(
  @SerialName("application_id")
  val applicationId: String?
)
