/*
 * Builds ProgramRelatedButtonData from a session's basic info, cached bookmark answers, optional
 * roundtable data and time window. Each field comes either straight from an input or from one of
 * three injected converters, and the mapper keeps no state between calls.
 */
package app.schedule.program

import app.listing.ProgramFormatMapper
import app.listing.SeatAvailabilityResolver
import app.meeting.RoundtableData
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.model.CachedAnswers
import java.time.ZonedDateTime
import session.SessionBasicInfoModel

class ProgramRelatedButtonDataMapper (
    private val roundTableComponentConverter: RoundtableComponentConverter,
    private val programFormatConverter: ProgramFormatMapper,
    private val seatsInfoGenerator: SeatAvailabilityResolver
) {

    /**
     * userSpeakerId only matters as present or absent: any non-null value marks the user as a
     * speaker.
     */
    fun map(
        basicInfo: SessionBasicInfoModel,
        bookmarkData: CachedAnswers,
        roundTable: RoundtableData?,
        startsAt: ZonedDateTime,
        endsAt: ZonedDateTime,
        userSpeakerId: String?
    ): ProgramRelatedButtonData {
        // The first six arguments are positional, so their order must match the constructor;
        // startsAt/endsAt and canBookmark/bookmarked share types and would swap silently if
        // reordered. A null roundTable stays null through the converter.
        return ProgramRelatedButtonData(
            startsAt,
            endsAt,
            roundTableComponentConverter.convert(roundTable),
            programFormatConverter.toProgramFormat(basicInfo.format),
            bookmarkData.canBookmark,
            BookmarkStateMapper.isBookmarked(bookmarkData.bookmarkState),
            userIsSpeaker = userSpeakerId != null,
            seatsInfo = seatsInfoGenerator.resolveSeats(basicInfo.maxSeats, basicInfo.remainingSeats),
        )
    }
}
