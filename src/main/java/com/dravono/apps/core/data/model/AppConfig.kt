package com.dravono.apps.core.data.model

/**
 * The application's configuration as the server holds it: brand colours, the web addresses the
 * app links to, and the content (communities, events) the application shows. Kept in preferences
 * as JSON, so every field is plain data.
 */
data class AppConfig(
    val colors: AppConfigColors,
    /** The web app's base address (its account and settings pages live under it). */
    val baseUrl: String?,
    /** The team (event studio) web address. */
    val lorveVanUrl: String?,
    /** The resource centre. */
    val appUrl: String?,
    val appSupportUrl: String?,
    val legalNoticeUrl: String?,
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?,
    val cookiesPolicyUrl: String?,
    private val content: ContentConfig?,
) {
    fun contentConfig(): ContentConfig? = content

    /** Where the web views get the session cookie: the web app, on its own domain. */
    val secureUrl: String? get() = baseUrl
    val cookieDomain: String? get() = baseUrl?.let { java.net.URI(it).host }

    /** The second cookie: the team web address, on its own domain. */
    val defaultSecureUrl: String? get() = lorveVanUrl
    val defaultCookieDomain: String? get() = lorveVanUrl?.let { java.net.URI(it).host }
}

/** Brand colours; null where the application sets none. */
data class AppConfigColors(
    val primaryColor: Int?,
    val secondaryColor: Int?,
    val textColor: Int?,
)

/**
 * What the application holds: its communities (with how many events the application has) and
 * its events. An application with one community and one event opens straight on them.
 */
data class ContentConfig(
    private val communities: List<CommunityInfo>,
    private val eventIds: List<String>,
) {
    /** The application's only community, or null when it has none or several. */
    fun communityInfo(): CommunityInfo? = communities.singleOrNull()

    /** The application's only event, or null when it has none or several. */
    fun eventId(): String? = eventIds.singleOrNull()
}

data class CommunityInfo(
    val id: String,
    val eventCount: Int,
)
