/*
 * Builds the login callback URI on the configured universal-link scheme and host, with the fixed
 * path login/callback and the query source=mobile.
 */
package login.url

import android.net.Uri
import app.config2.Config as AppConfig

class LoginCallbackUrlBuilder(private val appConfig: AppConfig) {
    fun buildCallbackUri(): Uri {
        return Uri.Builder()
            .scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath("login")
            .appendPath("callback")
            .appendQueryParameter("source", "mobile")
            .build()
    }
}
