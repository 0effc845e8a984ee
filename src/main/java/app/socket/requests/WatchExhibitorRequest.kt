/*
 * Declares a serializable client request with the serial name "watch_exhibitor" that pairs a
 * request id with an ExhibitorRequestPayload.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("watch_exhibitor")
data class WatchExhibitorRequest(
    override val id: String,
    override val payload: ExhibitorRequestPayload,
) : ClientRtmRequest<ExhibitorRequestPayload>
