package app.deeplink

import deeplinkmodel.BookmarkType
import deeplinkmodel.DeepLinkTarget
import deeplinkmodel.DeepLinkTarget.ResolvedEntityLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupItem
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupAlbumLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupBannerLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupFeedLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupMemberLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupNoteLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPageLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupSessionLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTagLink
import deeplinkmodel.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupSummary
import deeplinkmodel.DeepLinkTarget.ResolvedKind
import deeplinkmodel.DeepLinkTarget.ResolvedKind.ResolvedIdLink
import deeplinkmodel.DeepLinkTarget.ResolvedKind.ResolvedSlugLink
import deeplinkmodel.DeepLinkTarget.ResolvedKind.ResolvedTextLink
import deeplinkmodel.ExhibitorLinkTarget
import deeplinkmodel.NavigationTarget.ResolveNavigation
import deeplinkmodel.ScheduleType

class LinkResolver(
    private val lanneLioInitialUserLocationExtractor: InitialUserLocationExtractor,
) {
    /**
     * Unknown entities give null. For my-schedule, an absent or unrecognised view parameter falls
     * back to MY_SCHEDULE.
     */
    fun resolveEntity(
        linkEntity: String,
        queryParameterProvider: (String) -> String?,
    ): ResolvedEntityLink? =
        when (linkEntity) {
            "contacts" -> ResolvedEntityLink.Contacts
            "my-profile" -> ResolvedEntityLink.MyProfile
            "my-schedule" -> ResolvedEntityLink.MySchedule(
                queryParameterProvider("view").let(::toScheduleType),
            )

            else -> null
        }

    /**
     * Also null for unknown entities. Unlike resolveEntity, this accepts my-bookmarks, whose id
     * selects the bookmark type.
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
     * linkEntity is path segment 2 and id is segment 3. pathParameterProvider takes absolute
     * segment indexes, so 4 and 5 are the segments after the id.
     */
    fun resolveView(
        linkEntity: String,
        id: String,
        queryParameterProvider: (String) -> String?,
        pathParameterProvider: (Int) -> String?,
    ): DeepLinkTarget? =
        when (linkEntity) {
            "exhibitor" -> ResolvedKind.ResolvedExhibitorLink(ExhibitorLinkTarget(id, false, null))
            "plannings" -> ResolvedGroupTagLink(id)
            "bravano" -> ResolvedGroupBannerLink(id)
            "planning" -> ResolvedSlugLink(id)
            "product" -> ResolvedTextLink(id)
            "person" -> ResolvedIdLink(id)
            "chatrooms" -> ResolvedGroupAlbumLink(id)
            "meetings-selection" -> ResolvedGroupFeedLink(id)
            "maps" -> ResolvedGroupSummary(
                id,
                queryParameterProvider("initialExternalId"),
                lanneLioInitialUserLocationExtractor.extract(queryParameterProvider("blue-dot")),
            )

            "products" -> ResolvedGroupSessionLink(id, pathParameterProvider(4))
            "feed" -> createChannelLink(id, pathParameterProvider)
            "my-ai-recommendations" -> ResolvedGroupNoteLink(id)
            "my-bookmarks" -> ResolvedEntityLink.MyBookmarks(id.let(::toBookmarkType))
            "people" -> ResolvedGroupMemberLink(id)
            "webview" -> ResolvedGroupPageLink(id)
            else -> null
        }

    private fun createChannelLink(viewId: String, pathParameterProvider: (Int) -> String?): ResolvedGroupItem {
        val channelId = extractChannelSlug(pathParameterProvider)
        return ResolvedGroupItem(viewId, channelId)
    }

    // A channel is addressed as .../{viewId}/channel/{channelSlug}
    private fun extractChannelSlug(pathParameterProvider: (Int) -> String?): String? {
        // For example, .../feed/v/Channel/main gives main. The section matches in any case, but a
        // missing or blank slug gives null.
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
     * A null or unknown view yields MY_SCHEDULE, same as "schedule".
     */
    private fun toScheduleType(viewType: String?): ScheduleType =
        when (viewType) {
            VIEW_MEETINGS -> ScheduleType.MY_MEETING
            VIEW_SCHEDULE -> ScheduleType.MY_SCHEDULE
            else -> ScheduleType.MY_SCHEDULE
        }

    /**
     * A null or unknown view yields BOOKMARK_PRODUCTS, same as "products".
     */
    private fun toBookmarkType(viewType: String?): BookmarkType =
        when (viewType) {
            VIEW_BRAVANO -> BookmarkType.BOOKMARK_BRAVANO
            VIEW_PRODUCTS -> BookmarkType.BOOKMARK_PRODUCTS
            VIEW_VIDEOS -> BookmarkType.MY_VIDEOS
            else -> BookmarkType.BOOKMARK_PRODUCTS
        }

    private companion object {
        const val VIEW_MEETINGS = "meetings"
        const val VIEW_SCHEDULE = "schedule"
        const val VIEW_BRAVANO = "bravano"
        const val VIEW_PRODUCTS = "products"
        const val VIEW_VIDEOS = "videos"
    }
}
