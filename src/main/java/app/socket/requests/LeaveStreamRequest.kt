/*
 * Defines the leave_stream client message, pairing a request id with the stream it targets.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("leave_stream")
data class LeaveStreamRequest(
    override val id: String,
    override val payload: StreamRequestPayload
) : ClientRtmRequest<StreamRequestPayload>
