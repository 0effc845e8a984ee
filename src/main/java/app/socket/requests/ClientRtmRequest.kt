package app.socket.requests

import kotlinx.serialization.Serializable

/**
 * Sealed, so every implementation sits in this module and package, and serialization can list
 * them.
 */
@Serializable
sealed interface ClientRtmRequest<T> : RtmRequest {
    /** The request's own id, that the socket's answer to it carries. */
    val id: String
    val payload: T
}
