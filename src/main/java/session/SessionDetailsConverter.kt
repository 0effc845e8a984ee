/*
 * Turns a session fragment, together with its event part or its community part, into a Session2.
 * BasicInfoConverter handles the shared part, and this class builds the matching Metadata
 * subclass. SessionQueryConverter uses it for similar and linked sessions. A missing community id
 * or a missing start or end date throws IllegalArgumentException through requireNotNull, so no
 * partial session is returned.
 */
package session

import app.event.BasicExhibitorDataConverter
import app.event.ExhibitorConverter
import app.exhibitor.Exhibitor
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.fragment.SessionWithEvent
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import java.time.ZonedDateTime

/** The API's session, at an event or in a community, into a [Session2]. */
internal class SessionDetailsConverter(
    private val basicInfoConverter: BasicInfoConverter,
    private val exhibitorConverter: ExhibitorConverter,
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val bookmarkConverter: BookmarkApiToBookmarkStateConverter,
) {
    /**
     * The event id comes from the caller, not from the fragment. It becomes Metadata.id and is
     * also the event that each exhibitor is converted for. Exhibitor entries without their basic
     * event info are dropped.
     */
    fun convertEventSession(
        sessionBasicInfo: SessionBasicInfo,
        eventSessionInfo: SessionWithEvent,
        eventId: String,
    ): Session2 = Session2(
        basicInfo = basicInfoConverter.convert(sessionBasicInfo),
        metadata = Metadata.EventMetaData(
            id = eventId,
            title = eventSessionInfo.title,
            startDate = dateOf(eventSessionInfo.beginsAt),
            endDate = dateOf(eventSessionInfo.endsAt),
            bookmark = bookmarkConverter.convert(eventSessionInfo.bookmark?.isBookmarked),
            canBookmark = eventSessionInfo.bookmark?.canBookmark == true,
            bravano = eventSessionInfo.exhibitorList.orEmpty().mapNotNull { it.basicEventExhibitorInfo }
                .map { exhibitorConverter.convertEventExhibitor(it, eventId) },
        ),
    )

    /**
     * The community id is required, and a missing title becomes an empty string. Null exhibitor
     * entries, and entries without basic info, are dropped before each remaining one is wrapped as
     * an exhibitor without an event.
     */
    fun convertCommunitySession(sessionWithCommunity: SessionBasicInfoWithCommunity): Session2 = Session2(
        basicInfo = basicInfoConverter.convert(sessionWithCommunity.sessionBasicInfo),
        metadata = Metadata.CommunityMetaData(
            id = requireNotNull(sessionWithCommunity.community?.id),
            title = sessionWithCommunity.title.orEmpty(),
            startDate = dateOf(sessionWithCommunity.beginsAt),
            endDate = dateOf(sessionWithCommunity.endsAt),
            bookmark = bookmarkConverter.convert(sessionWithCommunity.bookmark?.isBookmarked),
            canBookmark = sessionWithCommunity.bookmark?.canBookmark == true,
            bravano = sessionWithCommunity.exhibitorList.orEmpty().mapNotNull { it?.basicExhibitorInfo }.map {
                Exhibitor.ExhibitorWithoutEvent(basicExhibitorDataConverter.convertToCommunityExhibitor(it))
            },
        ),
    )

    /**
     * Expects ISO zoned date-time text with an offset. Null throws IllegalArgumentException, and
     * malformed text throws DateTimeParseException from the parser.
     */
    private fun dateOf(value: String?): ZonedDateTime = ZonedDateTime.parse(requireNotNull(value))
}
