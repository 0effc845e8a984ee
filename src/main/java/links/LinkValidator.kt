package links

import android.net.Uri
import app.config2.AppConfig
import app.di3.AppModule

/**
 * Tells the app's own universal links (the manifest's paths on its universal-link host) from other
 * urls, such as the login callback on the same host. The manifest's
 * host stays the app's own when the server setting points the universal-link host elsewhere
 * (`app.di3.ServerAddress`).
 */
class LinkValidator(private val appConfig: AppConfig) {
    fun isValid(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "https" || scheme == "http") &&
            listOf(appConfig.universalLinkHost, AppModule.provideAppConfig().universalLinkHost)
                .any { uri.host.equals(it.substringBefore(':'), ignoreCase = true) } &&
            listOf("/event/", "/c/").any { uri.path.orEmpty().startsWith(it) }
    }
}
