// Stand-in for the sign-in service (see README, "Stand-in server"): issues signed JWT access and
// refresh tokens for users of the data file, checks them, refreshes and revokes them.
package stubserver

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTVerificationException
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class Tokens(private val accessTokenSeconds: Long) {
    private val algorithm = Algorithm.HMAC256(ByteArray(32).also { SecureRandom().nextBytes(it) })
    private val verifier = JWT.require(algorithm).withIssuer(ISSUER).build()
    private val revoked = ConcurrentHashMap.newKeySet<String>()

    data class Pair(val accessToken: String, val refreshToken: String)

    fun issue(userId: String): Pair = Pair(sign(userId, ACCESS, accessTokenSeconds), sign(userId, REFRESH, REFRESH_SECONDS))

    /** The user of a valid, unrevoked token of [kind], or null. */
    fun userOf(token: String?, kind: String = ACCESS): String? {
        if (token.isNullOrBlank() || token in revoked) return null
        return try {
            val jwt = verifier.verify(token)
            if (jwt.getClaim("kind").asString() == kind) jwt.subject else null
        } catch (e: JWTVerificationException) {
            null
        }
    }

    fun millisLeft(token: String): Long = JWT.decode(token).expiresAt.time - System.currentTimeMillis()

    /** A new access token for a valid refresh token, or null. */
    fun refresh(refreshToken: String): String? = userOf(refreshToken, REFRESH)?.let { sign(it, ACCESS, accessTokenSeconds) }

    fun isRevoked(token: String): Boolean = token in revoked

    fun revoke(token: String) {
        revoked.add(token)
    }

    private fun sign(userId: String, kind: String, seconds: Long): String = JWT.create()
        .withIssuer(ISSUER)
        .withSubject(userId)
        .withClaim("kind", kind)
        .withJWTId(java.util.UUID.randomUUID().toString())
        .withIssuedAt(Date())
        .withExpiresAt(Date(System.currentTimeMillis() + seconds * 1000))
        .sign(algorithm)

    companion object {
        const val ACCESS = "access"
        const val REFRESH = "refresh"
        private const val ISSUER = "stub-server"
        private const val REFRESH_SECONDS = 30L * 24 * 3600
    }
}
