package app.webcookie

/**
 * Interface for different cookies sync strategies.
 */
interface CookieSyncer {
    /**
     * Synchronize the cookies of all starter hosts.
     */
    fun syncAllCookies()

    /**
     * Synchronize the default cookie.
     */
    fun syncDefaultCookie()

    /**
     * Synchronize the configuration-specific cookie.
     */
    fun syncConfigCookie()
}
