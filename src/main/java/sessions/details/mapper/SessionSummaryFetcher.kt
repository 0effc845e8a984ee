/*
 * Builds a SummarySection in one pass from a SessionDetailsLevel. Title, share visibility, dates,
 * bookmark permission and agenda conflict come from the context level data, and image, seats,
 * type, place, format and stream come from the details' basic info. Buttons are delegated to
 * SessionButtonsFactory and seats to SeatAvailabilityResolver, and no state is kept between calls.
 */
package sessions.details.mapper

import app.listing.SeatAvailabilityResolver
import app.sessions.SessionButtons
import app.sessions.SessionButtonsFactory
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.Visibility
import session.CommunityLevelData
import session.SessionDetailsLevel
import session.SessionEventLevelData
import session.SessionFormat

/**
 * The header of a session's details: title, image, buttons, seats, times, type, place and whether
 * it overlaps the user's agenda (at an event). Written from its caller, `SessionDetailsSectionsMapper`.
 */
class SessionSummaryFetcher(
    private val sessionButtonsFactory: SessionButtonsFactory,
    private val seatAvailabilityResolver: SeatAvailabilityResolver,
) {
    fun toSummarySection(session: SessionDetailsLevel): SummarySection {
        val context = session.contextLevelData
        val info = session.sessionDetailsData.basicInfo
        // A null from createButtons becomes SessionButtons with all three slots null. A place is
        // VisibleWithRedirection only for event-level data whose mapData is set, plain Visible
        // otherwise, and Hidden when there is no place. Time text is hidden only for ON_DEMAND,
        // and community sessions never report an agenda conflict.
        return SummarySection(
            title = context.title,
            isShareButtonVisible = context.isShareButtonVisible,
            imageUrl = info.bannerUrl,
            sessionButtons = sessionButtonsFactory.createButtons(session) ?: SessionButtons(null, null, null),
            allowBookmarkChange = context.bookmark.canBookmark,
            seatsInfo = seatAvailabilityResolver.resolveSeats(info.maxSeats, info.remainingSeats),
            startsAt = context.startDate,
            endsAt = context.endDate,
            type = info.type,
            place = info.place?.let { if ((context as? SessionEventLevelData)?.mapData != null) Visibility.VisibleWithRedirection(it) else Visibility.Visible(it) } ?: Visibility.Hidden,
            tags = null,
            stream = session.sessionDetailsData.video,
            showTimeText = info.format != SessionFormat.ON_DEMAND,
            hasUserAgendaConflict = when (context) {
                is SessionEventLevelData -> context.hasUserAgendaConflict
                is CommunityLevelData -> false
            },
            hasVideoStream = info.hasStream,
        )
    }
}
