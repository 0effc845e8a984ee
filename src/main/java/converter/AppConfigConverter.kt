package converter

import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.core.common.parseColorOrNull
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.AppConfigColors
import com.dravono.apps.core.data.model.CommunityInfo
import com.dravono.apps.core.data.model.ContentConfig

/**
 * The content config is set only when the application holds exactly one community; its event id
 * only when the application holds exactly one event.
 */
class AppConfigConverter {
    private fun convertContent(data: ApplicationConfigQuery.Data): ContentConfig? {
        val community = data.communities.nodes.singleOrNull()
            ?.takeIf { data.communities.totalCount == 1 }
            ?: return null
        val eventId = data.events?.nodes?.filterNotNull()?.singleOrNull()?._id
        return ContentConfig(
            community = CommunityInfo(community.id, community.contents?.views?.size ?: 0),
            singleEventId = eventId,
        )
    }

    fun convert(data: ApplicationConfigQuery.Data): AppConfig = with(data.config) {
        AppConfig(
            colors = AppConfigColors(
                primaryColor?.parseColorOrNull(),
                secondaryColor?.parseColorOrNull(),
                textColor?.parseColorOrNull(),
            ),
            baseUrl = appWebDomain,
            resourceCenterUrl = resourceCenterUrl,
            appSupportUrl = appSupportUrl,
            legalNoticeUrl = legalNoticeUrl,
            termsOfUseUrl = termsOfUseUrl,
            privacyPolicyUrl = privacyPolicyUrl,
            cookiePolicyUrl = cookiePolicyUrl,
            content = convertContent(data),
        )
    }
}
