/*
 * Identifies one stream by id, serialized under the name stream_id.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamRequestPayload(
    @SerialName("stream_id")
    val streamId: String
)
