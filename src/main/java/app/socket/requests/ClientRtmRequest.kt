package app.socket.requests

import kotlinx.serialization.Serializable

/**
 * Sealed, so every implementation sits in this module and package, and serialization can list
 * them.
 */
@Serializable
sealed interface ClientRtmRequest<T> : RtmRequest
