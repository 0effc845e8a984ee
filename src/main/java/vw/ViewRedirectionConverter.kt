/*
 * Builds a fallback screen action from a group deep link alone, for use when no loaded view
 * matches. Each link kind maps to one screen type through the link's view id, with empty titles
 * where the screen takes one and the color the caller supplies. Tag links produce no action.
 */
package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import t10.DeepLinkTarget
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupChatRoomLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupExhibitorLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupNoteLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPageLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPeopleLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPlanningLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupProductLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTagLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTopicLink

class ViewRedirectionConverter {

    /**
     * color is read only by the product, exhibitor, planning, people and chat-room branches; the
     * other branches ignore it.
     */
    fun toAction(
        eventId: String,
        eventName: String,
        eventSlug: String,
        color: Int,
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind,
    ): EventDetailsScreen? {
        // Topic links open the export template badge screen, page links open hosted buyers, and
        // note links open AI recommendations. Planning screens built here never scroll to live,
        // unlike those built from a view with LIVE display mode. Product links keep their category
        // id. The when has no else branch, so every ResolvedGroupKind subtype must be listed.
        return when (viewScreenRedirection) {
            is ResolvedGroupProductLink -> EventDetailsScreen.OpenProducts(
                viewId = viewScreenRedirection.viewId,
                eventId = eventId,
                categoryId = viewScreenRedirection.categoryId,
                screenTitle = "",
                toolbarColor = color
            )

            is ResolvedGroupExhibitorLink -> EventDetailsScreen.OpenBravano(
                viewId = viewScreenRedirection.viewId,
                eventId = eventId,
                eventName = eventName,
                screenTitle = "",
                toolbarColor = color
            )

            is ResolvedGroupPlanningLink -> EventDetailsScreen.OpenPlanning(
                viewId = viewScreenRedirection.viewId,
                eventId = eventId,
                screenTitle = "",
                toolbarColor = color,
                scrollToLive = false
            )

            is ResolvedGroupPeopleLink -> EventDetailsScreen.OpenPeople(
                viewId = viewScreenRedirection.viewId,
                eventId = eventId,
                screenTitle = "",
                toolbarColor = color
            )

            is ResolvedGroupChatRoomLink -> EventDetailsScreen.OpenChatRoom(
                viewId = viewScreenRedirection.viewId,
                eventId = eventId,
                eventName = eventName,
                screenTitle = "",
                toolbarColor = color
            )

            is ResolvedGroupTopicLink -> EventDetailsScreen.ShowExportTemplateBadgeScreen(
                screenTitle = "",
                eventId = eventId,
                viewId = viewScreenRedirection.viewId
            )

            is ResolvedGroupPageLink -> EventDetailsScreen.OpenHostedBuyers(
                eventSlug = eventSlug,
                eventId = eventId,
                viewId = viewScreenRedirection.viewId
            )

            is ResolvedGroupNoteLink -> EventDetailsScreen.OpenMyAIRecommendations(
                eventSlug = eventSlug,
                eventId = eventId,
                screenTitle = "",
                viewId = viewScreenRedirection.viewId,
            )

            is ResolvedGroupTagLink -> null
        }
    }
}
