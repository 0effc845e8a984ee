/*
 * Builds the event registration URL login/event/{slug}/registration on the universal-link host,
 * carrying the redirect URL. Unlike the login URL, it always includes the encoded state, because
 * eventId is required here.
 */
package login.url

import android.net.Uri
import app.config2.Config as AppConfig

class RegistrationUrlBuilder(
    private val appConfig: AppConfig,
    private val eventContextStateGenerator: LoginStateEncoder
) {

    fun buildRegistrationUrl(
        redirectUrl: String,
        eventSlug: String,
        eventId: String,
    ): String {
        // appendPath encodes each segment, so a slash inside eventSlug is escaped rather than
        // splitting the path.
        val uriBuilder = Uri.Builder()
            .scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath("login")
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("registration")
            .appendQueryParameter("redirect_url", redirectUrl)
            .appendQueryParameter("state", eventContextStateGenerator.encodeLoginState(eventId))

        return uriBuilder.build().toString()
    }
}
