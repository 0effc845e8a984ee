package com.dravono.apps.core.data.model

/**
 * The application's configuration from the server: its colours, web addresses and legal pages,
 * and the content it is set up for (see ContentConfig). Kept in the preferences as JSON.
 */
data class AppConfig(
    val colors: AppConfigColors,
    val baseUrl: String?,
    val resourceCenterUrl: String?,
    val appSupportUrl: String?,
    val legalNoticeUrl: String?,
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?,
    val cookiePolicyUrl: String?,
    private val content: ContentConfig?,
) {
    fun contentConfig(): ContentConfig? = content
}

/**
 * The application's own colours (parsed); a missing or unreadable colour keeps the default one.
 */
data class AppConfigColors(
    val primaryColor: Int?,
    val secondaryColor: Int?,
    val textColor: Int?,
)
