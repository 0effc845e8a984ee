/*
 * Sealed serializable root type; direct subtypes must sit in this package.
 */
package app.socket.requests

import kotlinx.serialization.Serializable

@Serializable
sealed interface RtmRequest
