package app.webcookie

/**
 * Cookie syncer that uses WebTokenCookieGenerator and CookieApplier.
 *
 * @param cookieGenerator for generating the token cookies
 * @param cookieApplier for Android WebView cookies
 */
class CookieSyncer2(
    private val cookieGenerator: WebTokenCookieGenerator,
    private val cookieApplier: CookieApplier,
) : CookieSyncer {
    /** Synchronizes the starter cookies */
    override fun syncAllCookies() {
        // Each cookie is applied and flushed one at a time. An empty list leaves WebView cookies
        // unchanged.
        cookieGenerator.getStarterCookies().forEach { cookie ->
            cookieApplier.applyCookie(cookie)
        }
    }

    /** Synchronizes the default cookie (secondary default config domain) */
    override fun syncDefaultCookie() {
        // A null cookie, caused by a missing token or config field, leaves the WebView cookies
        // untouched.
        cookieGenerator.getSecondaryConfigCookie()?.let { cookie ->
            cookieApplier.applyCookie(cookie)
        }
    }

    /** Synchronizes the primary config cookie */
    override fun syncConfigCookie() {
        // Same null handling as the default cookie.
        cookieGenerator.getPrimaryConfigCookie()?.let { cookie ->
            cookieApplier.applyCookie(cookie)
        }
    }
}
