/*
 * Request that supplies the id and CommunityRequestPayload required by ClientRtmRequest.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, leave_community is the discriminator value for this type.
 */
@Serializable
@SerialName("leave_community")
data class LeaveCommunityRequest(
    override val id: String,
    override val payload: CommunityRequestPayload,
) : ClientRtmRequest<CommunityRequestPayload>
