package app.config2

data class Config(
    val applicationId: String,
    val universalLinkHost: String,
    val apiBaseUrl: String,
    val apiSubscriptionUrl: String,
    val chatApiUrl: String,
    val chatSubscriptionsUrl: String,
    val trackingApiUrl: String,
    val imageApiHost: String,
    val versionName: String,
    val internalDeeplinkScheme: String,
    val appSlug: String
) {
    // True for every build whose slug is not the default app's.
    fun isWhiteLabel(): Boolean {
        // Exact, case-sensitive comparison, so a slug differing only in letter case counts as
        // white-label.
        return this.appSlug != "exampleapp"
    }
}
