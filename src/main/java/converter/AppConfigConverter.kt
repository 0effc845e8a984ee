package converter

import android.graphics.Color
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.AppConfigColors
import com.dravono.apps.core.data.model.CommunityInfo
import com.dravono.apps.core.data.model.ContentConfig

/** Turns the application config query's answer into the app's [AppConfig]; [webScheme] is given to scheme-less web domains (https, or the server setting's: app.config2.AppConfig.universalLinkScheme). */
class AppConfigConverter(private val webScheme: String = "https") {

    fun convert(data: ApplicationConfigQuery.Data): AppConfig {
        val config = data.config
        val eventIds = data.events?.nodes.orEmpty().filterNotNull().map { it._id }
        return AppConfig(
            colors = AppConfigColors(
                primaryColor = config.primaryColor.toColor(),
                secondaryColor = config.secondaryColor.toColor(),
                textColor = config.textColor.toColor(),
            ),
            baseUrl = config.appWebDomain.toWebUrl(),
            lorveVanUrl = config.teamWebDomain.toWebUrl(),
            appUrl = config.resourceCenterUrl,
            appSupportUrl = config.appSupportUrl,
            legalNoticeUrl = config.legalNoticeUrl,
            termsOfUseUrl = config.termsOfUseUrl,
            privacyPolicyUrl = config.privacyPolicyUrl,
            cookiesPolicyUrl = config.cookiePolicyUrl,
            content = ContentConfig(
                communities = data.communities.nodes.map { CommunityInfo(it.id, eventIds.size) },
                eventIds = eventIds,
            ),
        )
    }

    /** A colour given as #RRGGBB; a missing or malformed one is no colour. */
    private fun String?.toColor(): Int? = this?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** A domain as a web address; one that already names its scheme stays as it is. */
    private fun String?.toWebUrl(): String? = when {
        isNullOrBlank() -> null
        contains("://") -> this
        else -> "$webScheme://$this"
    }
}
