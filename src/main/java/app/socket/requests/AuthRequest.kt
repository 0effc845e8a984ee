/*
 * Socket auth request whose serial name auth tags it during polymorphic serialization, carrying a
 * token payload.
 */
package app.socket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("auth")
data class AuthRequest(
  val id: String,
  val payload: AuthRequestPayload
) : RtmRequest
