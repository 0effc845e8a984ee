/*
 * Builds the login page URL on the universal-link host. It always asks for a refresh token and
 * carries the caller's redirect URL.
 */
package login.url

import android.net.Uri
import app.config2.Config as AppConfig

class LoginUrlBuilder(
    private val appConfig: AppConfig,
    private val eventContextStateGenerator: LoginStateEncoder
) {
    fun buildLoginUrl(redirectUrl: String, eventId: String?): String {
        val uriBuilder = Uri.Builder()
            .scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath("login")
            .appendQueryParameter("include_refresh_token", "true")
            .appendQueryParameter("redirect_url", redirectUrl)

        // A null eventId leaves out the state parameter entirely. Otherwise the id goes through
        // LoginStateEncoder first.
        eventId?.let {
            uriBuilder.appendQueryParameter("state", eventContextStateGenerator.encodeLoginState(it))
        }

        return uriBuilder.build().toString()
    }
}
