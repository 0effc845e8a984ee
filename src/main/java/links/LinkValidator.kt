package links

import android.net.Uri
import app.config2.AppConfig

/**
 * Tells the app's own universal links (on its universal-link host) from other urls.
 */
class LinkValidator(private val appConfig: AppConfig) {
    fun isValid(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "https" || scheme == "http") &&
            uri.host.equals(appConfig.universalLinkHost.substringBefore(':'), ignoreCase = true)
    }
}
