/*
 * Declares a serializable client request with the serial name "watch_stream" that pairs a request
 * id with a StreamRequestPayload.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("watch_stream")
data class WatchStreamRequest(
    override val id: String,
    override val payload: StreamRequestPayload,
) : ClientRtmRequest<StreamRequestPayload>
