package app.webcookie

import com.dravono.apps.core.data.IdentifiableEntity
import okhttp3.Cookie

/**
 * Creates formatted cookie strings for session management.
 */
class TokenCookieValueGenerator(private val tokenNameProvider: IdentifiableEntity) {
    /**
     * Generates a cookie value containing the refresh token for the given domain.
     *
     * @param refreshToken The session refresh token
     * @param domain The domain for which the cookie is valid
     * @return Formatted cookie value with security attributes
     */
    fun generateCookieValue(refreshToken: String, domain: String): String {
        // Cookie named by the token name provider, holding the refresh token for the domain
        return Cookie.Builder()
                .name(tokenNameProvider.identifier)
                .value(refreshToken)
                .domain(domain)
                .httpOnly()
                .secure()
                .build().toString() + "; SameSite=None"
    }
}
