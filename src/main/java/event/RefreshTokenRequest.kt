package event

import kotlinx.serialization.Serializable

/**
 * Body of the logout call: the refresh token to revoke.
 */
@Serializable
data class RefreshTokenRequest(val refreshToken: String)
