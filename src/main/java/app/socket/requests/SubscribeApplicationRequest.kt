/*
 * The subscribe_application message: a request id and its application subscription payload, tagged
 * by serial name.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribe_application")
data class SubscribeApplicationRequest(
    override val id: String,
    override val payload: ApplicationSubscriptionPayload
) : ClientRtmRequest<ApplicationSubscriptionPayload>
