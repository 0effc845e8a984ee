package app.webcookie

import android.webkit.CookieManager

/**
 * Handles applying cookies to Android WebView components.
 */
class CookieApplier {
    /**
     * Applies a WebTokenCookie to the Android WebView's CookieManager.
     *
     * @param cookieData The cookie data containing domain and values
     */
    fun applyCookie(cookieData: WebTokenCookie) {
        val instance = CookieManager.getInstance()
        instance.setCookie(cookieData.secureUrl, cookieData.cookieValue)
        // Flush writes the cookie to persistent storage now instead of waiting for CookieManager's
        // periodic sync.
        instance.flush()
    }
}
