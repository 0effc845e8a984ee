/*
 * Converts session detail models into the Program used by the listing. toSession maps each
 * exhibitor, resolves seat availability from the maximum and remaining seats, turns categories
 * into tags, builds info rows and picks a SessionContext from the metadata variant.
 * toSessionWithConflictStatus wraps that result with the conflict flag. The converters and
 * resolver are injected, and the mapper keeps no state of its own.
 */
package app.listing

import app.tags.mapper.CategoryTagMapper
import com.dravono.apps.core.common.isPast
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.data.model.session.SessionContext
import designsystem.R
import exhibitor.ui.EventExhibitorMapper
import session.Metadata
import session.Session2
import session.SessionBasicInfoModel
import session.SessionDetailsWithConflictStatus
import support.inforow.InfoRow
import support.inforow.SimpleInfoRow

class SessionDetailsMapper(
    private val exhibitorConverter: EventExhibitorMapper,
    private val programFormatConverter: ProgramFormatMapper,
    private val seatsInfoGenerator: SeatAvailabilityResolver,
    private val tagGenerator: CategoryTagMapper,
) {
    /**
     * Rows are added in a fixed order of location, type, speakers. Place and type need only be
     * non-null, so blank strings still yield rows, while the speakers row is dropped when
     * nullIfBlankText returns null.
     */
    private fun buildProgramInfoItems(
        place: String?,
        type: String?,
        speakers: String?,
    ): List<InfoRow> = buildList {
        if (place != null) add(SimpleInfoRow(R.drawable.ic_location, place))
        if (type != null) add(SimpleInfoRow(R.drawable.ic_program_type, type))
        speakers
            ?.nullIfBlankText()
            ?.let { add(SimpleInfoRow(R.drawable.ic_speakers, it)) }
    }

    /**
     * Speakers are joined one per line. The organization (a session's speakers carry no job title)
     * is added only when it is non-blank, so "Jane Doe" at "Acme" gives "Jane Doe . Acme", and with
     * no organization just "Jane Doe". An empty speaker list joins to an empty string.
     */
    private fun buildProgramInfoItems(program: SessionBasicInfoModel) =
        buildProgramInfoItems(
            place = program.place,
            type = program.type,
            speakers = program
                .speakers
                .joinToString(separator = "\n") { speaker ->
                    "${speaker.firstName} ${speaker.lastName}${speaker.organization?.takeIf { it.isNotBlank() }?.let { " . ${speaker.organization}" } ?: ""}"
                }
                .nullIfBlankText(),
        )

    fun toSession(
        sessionDetails: Session2,
    ): Program {
        // Each exhibitor entry in the metadata is converted one by one, keeping the list order and
        // size.
        val bravano = sessionDetails.metadata.bravano.map { exhibitorConverter.map(it) }
        // The seat resolver gets both counts; its result is passed on unchanged as the seats
        // argument.
        val seatsInfo = seatsInfoGenerator.resolveSeats(
            maxSeatsPerEvent = sessionDetails.basicInfo.maxSeats,
            remainingSeats = sessionDetails.basicInfo.remainingSeats,
        )
        // Arguments are positional, so their order must match the Program constructor's parameter
        // order exactly. The context follows the metadata variant: community metadata gives
        // SessionContext.Community and event metadata gives SessionContext.Event, each keeping its
        // id and bookmark.
        return Program(
            sessionDetails.basicInfo.id,
            when (val metaData = sessionDetails.metadata) {
                is Metadata.CommunityMetaData -> SessionContext.Community(
                    communityId = metaData.id,
                    bookmark = metaData.bookmark,
                )

                is Metadata.EventMetaData -> SessionContext.Event(
                    eventId = metaData.id,
                    bookmark = metaData.bookmark,
                )
            },
            sessionDetails.metadata.title,
            sessionDetails.metadata.startDate,
            sessionDetails.metadata.endDate,
            tagGenerator.mapCategoriesToTags(
                categories = sessionDetails.basicInfo.categories,
            ),
            buildProgramInfoItems(sessionDetails.basicInfo),
            bravano,
            sessionDetails.basicInfo.description,
            sessionDetails.metadata.canBookmark,
            sessionDetails.basicInfo.bannerUrl,
            sessionDetails.basicInfo.hasStream,
            sessionDetails.basicInfo.aggregation,
            sessionDetails.basicInfo.groupBy,
            programFormatConverter.toProgramFormat(sessionDetails.basicInfo.format),
            seatsInfo,
            sessionDetails.metadata.endDate.isPast(),
        )
    }

    /**
     * The conflict flag is copied as is; only the nested details go through toSession.
     */
    fun toSessionWithConflictStatus(
        sessionDetails: SessionDetailsWithConflictStatus,
    ): SessionWithConflictStatus =
        SessionWithConflictStatus(
            session = toSession(sessionDetails.sessionDetails),
            showUserAgendaConflicts = sessionDetails.showUserAgendaConflicts,
        )

    private companion object
}
