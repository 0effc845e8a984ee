package t10

import app.community.tabs.BookmarkType
import app.community.tabs.ScheduleType
import app.maps2.InitialPosition

/**
 * Where a universal link into an event leads, as the event home's converters (`vw`) read it: one of
 * the event's views (by view id, with what the link adds for its kind) or one of the signed-in
 * person's own screens.
 */
sealed class DeepLinkTarget {

    sealed class ResolvedGroupLink : DeepLinkTarget() {
        abstract val viewId: String

        /** A map view, focused on a location and/or showing the user's position. */
        data class MapLink(
            override val viewId: String,
            val initialLocationId: String?,
            val initialUserPosition: InitialPosition?,
        ) : ResolvedGroupLink()

        /** A feed view, opened on one of its channels when the link names it. */
        data class FeedLink(
            override val viewId: String,
            val channelId: String?,
        ) : ResolvedGroupLink()

        /** A view opened by its kind, whether or not the event's loaded views hold it. */
        sealed class ResolvedGroupKind : ResolvedGroupLink() {
            data class ResolvedGroupProductLink(override val viewId: String, val categoryId: String?) : ResolvedGroupKind()

            data class ResolvedGroupExhibitorLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupPlanningLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupPeopleLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupChatRoomLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupTopicLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupPageLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupNoteLink(override val viewId: String) : ResolvedGroupKind()

            data class ResolvedGroupTagLink(override val viewId: String) : ResolvedGroupKind()
        }
    }

    /** One entity of the event (exhibitor, person, product, session), opened on its own screen. */
    sealed class ResolvedLinkKind : DeepLinkTarget() {
        data class ResolvedExhibitorLink(val exhibitor: ExhibitorLinkTarget) : ResolvedLinkKind()

        data class ResolvedIdLink(val personId: String) : ResolvedLinkKind()

        data class ResolvedTextLink(val text: String) : ResolvedLinkKind()

        data class ResolvedSlugLink(val slug: String) : ResolvedLinkKind()
    }

    /** One of the signed-in person's own screens. */
    sealed class ScreenRedirection : DeepLinkTarget() {
        data object Profile : ScreenRedirection()

        data object Contacts : ScreenRedirection()

        data class Schedule(val tabView: ScheduleType) : ScreenRedirection()

        data class Bookmarks(val tabView: BookmarkType) : ScreenRedirection()
    }
}
