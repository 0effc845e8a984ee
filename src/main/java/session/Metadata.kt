/*
 * Holds the place-specific part of a Session2. Both subclasses carry the same fields, so callers
 * tell an event from a community only by the subclass.
 */
package session

import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.model.BookmarkState
import java.time.ZonedDateTime

/** Where a session is seen: at an event or in a community, with what it holds there. */
sealed class Metadata {
    /**
     * This is the id of the event or the community, as SessionDetailsConverter fills it, not the
     * session's id; the session id is in SessionBasicInfoModel.
     */
    abstract val id: String
    abstract val title: String
    abstract val startDate: ZonedDateTime
    abstract val endDate: ZonedDateTime
    abstract val bookmark: BookmarkState
    /**
     * The converters set this from an explicit true in the API; a missing bookmark part gives
     * false.
     */
    abstract val canBookmark: Boolean
    abstract val bravano: List<Exhibitor>

    data class EventMetaData(
        override val id: String,
        override val title: String,
        override val startDate: ZonedDateTime,
        override val endDate: ZonedDateTime,
        override val bookmark: BookmarkState,
        override val canBookmark: Boolean,
        override val bravano: List<Exhibitor>,
    ) : Metadata()

    data class CommunityMetaData(
        override val id: String,
        override val title: String,
        override val startDate: ZonedDateTime,
        override val endDate: ZonedDateTime,
        override val bookmark: BookmarkState,
        override val canBookmark: Boolean,
        override val bravano: List<Exhibitor>,
    ) : Metadata()
}
