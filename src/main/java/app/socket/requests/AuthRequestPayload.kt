/*
 * Serializable payload holding the token that an AuthRequest sends.
 */
package app.socket.requests

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequestPayload(val token: String)
