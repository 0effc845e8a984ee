package app.config2

data class AppConfig(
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
    val appSlug: String,
    /** The scheme of the pages on [universalLinkHost]: https, or the server setting's (app.di3.ServerAddress). */
    val universalLinkScheme: String = "https",
) {
    // True for every build whose slug is not the default app's.
    fun isWhiteLabel(): Boolean {
        // Exact, case-sensitive comparison, so a slug differing only in letter case counts as
        // white-label.
        return this.appSlug != "exampleapp"
    }

    /** A white-label build carries its own branding. */
    val isCustomBranded: Boolean
        get() = isWhiteLabel()

    /** Picking a community opens its details (or its single event) right away. */
    fun isSelectionNavigationEnabled(): Boolean = true

    /** The general app survey is offered unless a build turns it off. */
    fun isGeneralAppSurveyDisabled(): Boolean = false
}
