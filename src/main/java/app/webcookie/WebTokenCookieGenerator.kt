package app.webcookie

import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.PreferencesManager

/**
 * A utility class responsible for generating web token cookies for different domains.
 *
 * This class coordinates between session management, user preferences, and cookie value
 * generation to produce properly formatted cookie data for different application contexts.
 *
 * @param sessionManager Manages user authentication state and tokens
 * @param preferencesManager Stores user configuration preferences
 * @param tokenCookieValueGenerator Formats cookie values with tokens and configuration
 */
class WebTokenCookieGenerator(
    private val sessionManager: AuthSession,
    private val preferencesManager: PreferencesManager,
    private val tokenCookieValueGenerator: TokenCookieValueGenerator,
) {
    /**
     * Builds a WebTokenCookie instance.
     *
     * @param secureUrl The secure URL for cookie application
     * @param domain The domain for which the cookie is valid
     * @return A WebTokenCookie with formatted cookie value
     */
    private fun buildCookie(secureUrl: String?, domain: String?): WebTokenCookie? {
        // If the refresh token, URL or domain is missing, no cookie is built, so a signed-out
        // session never sets an empty token.
        val token = sessionManager.refreshToken
        return if (token != null && secureUrl != null && domain != null) {
            WebTokenCookie(
                secureUrl = secureUrl,
                cookieValue = tokenCookieValueGenerator
                    .generateCookieValue(
                        refreshToken = token,
                        domain = domain
                    )
            )
        } else {
            null
        }
    }

    /**
     * Generates cookies for all starter hosts.
     *
     * @return List of WebTokenCookie instances for all starter hosts
     */
    fun getStarterCookies(): List<WebTokenCookie> {
        val starterHosts = listOf(
            "starter.eventhub.example",
        )

        // Each host is both the cookie domain and, after ensureHttps, the URL it is set on.
        // mapNotNull drops cookies that cannot be built, so with no token the list is empty.
        return starterHosts.mapNotNull { starterHost ->
            buildCookie(
                secureUrl = starterHost.ensureHttps(),
                domain = starterHost
            )
        }
    }

    /**
     * Generates a cookie for the currently active configuration.
     *
     * @return WebTokenCookie for the active configuration
     */
    fun getPrimaryConfigCookie(): WebTokenCookie? {
        // URL and domain are read separately. A null appConfig makes both null, which gives a null
        // cookie.
        val configUrl = preferencesManager.appConfig?.secureUrl
        val domain = preferencesManager.appConfig?.cookieDomain
        return buildCookie(
            secureUrl = configUrl,
            domain = domain
        )
    }

    /**
     * Generates a cookie for the default configuration.
     *
     * @return WebTokenCookie for the default configuration
     */
    fun getSecondaryConfigCookie(): WebTokenCookie? {
        // Same rules as the primary cookie, but using the default URL and default domain fields.
        val configUrl = preferencesManager.appConfig?.defaultSecureUrl
        val domain = preferencesManager.appConfig?.defaultCookieDomain
        return buildCookie(
            secureUrl = configUrl,
            domain = domain
        )
    }
}
