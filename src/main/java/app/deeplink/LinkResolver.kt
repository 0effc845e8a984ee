/*
 * Maps link entity names, together with an id and query or deeper path values, to navigation
 * targets, and returns null for any name it does not list. resolveEntity serves three-segment
 * links and resolveView serves four-or-more-segment links. resolveNavigation maps a separate set
 * of names to ResolveNavigation. Query and path values arrive as lookup functions rather than a
 * Uri, and the location extractor is used only for the maps blue-dot parameter.
 */
package app.deeplink

import app.community.tabs.BookmarkType
import app.community.tabs.ScheduleType
import deeplinkmodel.NavigationTarget.ResolveNavigation
import t10.DeepLinkTarget
import t10.DeepLinkTarget.ResolvedGroupLink.FeedLink
import t10.DeepLinkTarget.ResolvedGroupLink.MapLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupChatRoomLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupExhibitorLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupNoteLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPageLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPeopleLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPlanningLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupProductLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTagLink
import t10.DeepLinkTarget.ResolvedLinkKind
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedTextLink
import t10.DeepLinkTarget.ScreenRedirection
import t10.ExhibitorLinkTarget

class LinkResolver(
    private val lanneLioInitialUserLocationExtractor: InitialUserLocationExtractor,
) {
    /**
     * Only "my-schedule" reads a query parameter: "view", where a missing or unknown value falls
     * back to MY_SCHEDULE.
     */
    fun resolveEntity(
        linkEntity: String,
        queryParameterProvider: (String) -> String?,
    ): ScreenRedirection? =
        when (linkEntity) {
            "contacts" -> ScreenRedirection.Contacts
            "my-profile" -> ScreenRedirection.Profile
            "my-schedule" -> ScreenRedirection.Schedule(
                queryParameterProvider("view").let(::toScheduleType),
            )

            else -> null
        }

    /**
     * id matters only for "my-bookmarks". A null id is passed through to toBookmarkType and gives
     * BOOKMARK_PRODUCTS.
     */
    fun resolveNavigation(linkEntity: String, id: String?): ResolveNavigation? =
        when (linkEntity) {
            "contacts" -> ResolveNavigation.Contacts
            "my-profile" -> ResolveNavigation.MyProfile
            "my-bookmarks" -> ResolveNavigation.MyBookmarks(id.let(::toBookmarkType))
            "my-schedule" -> ResolveNavigation.MySchedule
            else -> null
        }

    /**
     * id is path segment 3, and pathParameterProvider indexes the full segment list, so index 4 is
     * the segment after id. For example, /event/s/products/42/x gives
     * ResolvedGroupProductLink("42", "x"). For "maps", initialExternalId is passed unparsed, while
     * blue-dot becomes null when absent or malformed.
     */
    fun resolveView(
        linkEntity: String,
        id: String,
        queryParameterProvider: (String) -> String?,
        pathParameterProvider: (Int) -> String?,
    ): DeepLinkTarget? =
        when (linkEntity) {
            "exhibitor" -> ResolvedLinkKind.ResolvedExhibitorLink(ExhibitorLinkTarget(id, false, null))
            "plannings" -> ResolvedGroupPlanningLink(id)
            "bravano" -> ResolvedGroupExhibitorLink(id)
            "planning" -> ResolvedSlugLink(id)
            "product" -> ResolvedTextLink(id)
            "person" -> ResolvedIdLink(id)
            "chatrooms" -> ResolvedGroupChatRoomLink(id)
            "meetings-selection" -> ResolvedGroupPageLink(id)
            "maps" -> MapLink(
                id,
                queryParameterProvider("initialExternalId"),
                lanneLioInitialUserLocationExtractor.extract(queryParameterProvider("blue-dot")),
            )

            "products" -> ResolvedGroupProductLink(id, pathParameterProvider(4))
            "feed" -> createChannelLink(id, pathParameterProvider)
            "my-ai-recommendations" -> ResolvedGroupNoteLink(id)
            "my-bookmarks" -> ScreenRedirection.Bookmarks(id.let(::toBookmarkType))
            "people" -> ResolvedGroupPeopleLink(id)
            "webview" -> ResolvedGroupTagLink(id)
            else -> null
        }

    /**
     * The view id is always kept; the channel slug is null unless the path continues with a
     * channel section.
     */
    private fun createChannelLink(viewId: String, pathParameterProvider: (Int) -> String?): FeedLink {
        val channelId = extractChannelSlug(pathParameterProvider)
        return FeedLink(viewId, channelId)
    }

    // A channel is addressed as .../{viewId}/channel/{channelSlug}
    private fun extractChannelSlug(pathParameterProvider: (Int) -> String?): String? {
        // For example, .../feed/9/Channel/news gives "news" because the section name is compared
        // ignoring case, while .../feed/9 gives null because both lookups return null.
        val channelSection = pathParameterProvider(4)
        val channelSlug = pathParameterProvider(5)
        return if (channelSection.equals("channel", ignoreCase = true) &&
            !channelSlug.isNullOrBlank()
        ) {
            channelSlug
        } else {
            null
        }
    }

    /**
     * Any other value, including null, also yields MY_SCHEDULE, so only "meetings" changes the
     * result.
     */
    private fun toScheduleType(viewType: String?): ScheduleType =
        when (viewType) {
            VIEW_MEETINGS -> ScheduleType.MY_MEETING
            VIEW_SCHEDULE -> ScheduleType.MY_SCHEDULE
            else -> ScheduleType.MY_SCHEDULE
        }

    /**
     * A null or unrecognized value falls back to BOOKMARK_PRODUCTS.
     */
    private fun toBookmarkType(viewType: String?): BookmarkType =
        when (viewType) {
            VIEW_BRAVANO -> BookmarkType.BOOKMARK_BRAVANO
            VIEW_PRODUCTS -> BookmarkType.BOOKMARK_PRODUCTS
            VIEW_VIDEOS -> BookmarkType.MY_VIDEOS
            else -> BookmarkType.BOOKMARK_PRODUCTS
        }

    /**
     * These values are matched exactly and case-sensitively against the query value or path id.
     */
    private companion object {
        const val VIEW_MEETINGS = "meetings"
        const val VIEW_SCHEDULE = "schedule"
        const val VIEW_BRAVANO = "bravano"
        const val VIEW_PRODUCTS = "products"
        const val VIEW_VIDEOS = "videos"
    }
}
