/*
 * Both converters fill the shared SessionDetailsData in the same way; only the context part
 * differs. The event path reads the nullable withEvent part and adds the rating, agenda conflict,
 * slug, summary and map data. The community path reads its fragment directly. Similar and linked
 * sessions go through SessionDetailsConverter, and people lists go through people. Speakers,
 * attendees and linked sessions all become a PagedResult carrying the query's page info and total.
 */
package session

import app.document.Document
import app.event.BasicExhibitorDataConverter
import app.event.ExhibitorConverter
import app.event.person.BasicPersonInfoConverter
import app.eventview.RedirectEventViewConverter
import app.exhibitor.Exhibitor
import app.maps2.MapEventViewConverter
import app.meeting.RoundtableDataConverter
import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.Document as DocumentFragment
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.CachedAnswers
import event.PagedResult
import event.PaginationDataConverter
import model.PlayerInterface
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.time.ZonedDateTime
import video.VideoSource
import video.VideoTypeResolver

/**
 * A session's details query, at its event or in its community, into [SessionDetailsLevel]. The
 * discussion is left null: the repository attaches it. The queries select each custom field only
 * by its type name, so the custom fields are empty. The video is the session's live stream, else its
 * pre-recorded or on-demand video, whichever resolves to a kind the player plays.
 */
internal class SessionQueryConverter(
    private val basicInfoConverter: BasicInfoConverter,
    private val sessionDetailsConverter: SessionDetailsConverter,
    private val personConverter: BasicPersonInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val exhibitorConverter: ExhibitorConverter,
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val bookmarkConverter: BookmarkApiToBookmarkStateConverter,
    private val roundtableConverter: RoundtableDataConverter,
    private val redirectEventViewConverter: RedirectEventViewConverter,
    private val mapEventViewConverter: MapEventViewConverter,
) {
    /**
     * The caller's eventId is passed down unchanged to each exhibitor and to each similar and
     * linked session, so they all point at the same event.
     */
    fun convertEvent(data: SessionAtEventLevelQuery.Data, eventId: String): SessionDetailsLevel.EventLevel {
        val session = data.session
        // Asked for with the event's id, so the event part must be there.
        val atEvent = requireNotNull(session.withEvent).sessionDetailsEventLevelFragment
        // The dates are used here as typed values, while SessionDetailsConverter parses its dates
        // from strings. canBookmark is true only when the API sends true, so a missing bookmark
        // part gives false. hasUserAgendaConflict is true when the conflict list has at least one
        // entry; null and empty both count as no conflict. mapData is the first map view data
        // found among the event's views.
        return SessionDetailsLevel.EventLevel(
            sessionDetailsData = SessionDetailsData(
                basicInfo = basicInfoConverter.convert(session.sessionBasicInfo),
                speakers = people(data.speakers.nodes.map { it.basicEventPersonInfo }, data.speakers.pageInfo.pageInfoBis, data.speakers.totalCount),
                eventViews = session.contents.views.mapNotNull { it.redirectEventView }.map(redirectEventViewConverter::convert),
                ratable = session.isRatable,
                isHidden = session.hideAttendees,
                discussion = null,
                video = video(session.sessionBasicInfo),
            ),
            sessionContextLevelData = SessionEventLevelData(
                eventId = eventId,
                title = atEvent.title,
                userSpeakerId = atEvent.userSpeaker?.id,
                startDate = atEvent.beginsAt,
                endDate = atEvent.endsAt,
                bookmark = CachedAnswers(bookmarkConverter.convert(atEvent.bookmark?.isBookmarked), atEvent.bookmark?.canBookmark == true),
                evaluation = atEvent.evaluation?.let { RatingEvaluation(it.grade, it.comment) },
                isShareButtonVisible = atEvent.visibleToTheGuest,
                exhibitorList = atEvent.exhibitorList.filterNotNull().map { exhibitorConverter.convertEventExhibitor(it.basicEventExhibitorInfo, eventId) },
                roundTable = atEvent.roundtable?.let { roundtableConverter.convert(it.roundtableComponent) },
                documents = atEvent.documents.filterNotNull().map { document(it.document) },
                similarPrograms = atEvent.similarPlannings.map {
                    // Each similar session must carry its event part. One without it throws, which
                    // fails the whole conversion, not just that item.
                    val info = it.sessionBasicInfoWithEvent
                    sessionDetailsConverter.convertEventSession(info.sessionBasicInfo, requireNotNull(info.withEvent).sessionWithEvent, eventId)
                },
                linkedPrograms = data.linkedPlanningsAtEventLevel.let { linked ->
                    paginationDataConverter.toPagedResult(
                        linked.nodes.map {
                            // Linked sessions follow the same rule. The page keeps the query's
                            // page info and total, so its total can be larger than the number of
                            // nodes converted here.
                            val info = it.sessionBasicInfoWithEvent
                            sessionDetailsConverter.convertEventSession(info.sessionBasicInfo, requireNotNull(info.withEvent).sessionWithEvent, eventId)
                        },
                        linked.pageInfo.pageInfoBis,
                        linked.totalCount,
                    )
                },
                attendees = atEvent.attendees?.let { people(it.nodes.map { node -> node.basicEventPersonInfo }, it.pageInfo.pageInfoBis, it.totalCount) },
                customFields = SessionCustomFields(emptyList()),
                hasUserAgendaConflict = !atEvent.userAgendaConflict.userAgendaConflicts.isNullOrEmpty(),
                eventSlug = data.event.slug,
                summary = atEvent.summary,
                mapData = mapEventViewConverter.findFirstViewData(data.event.contents.views.map { it.mapsEventView }),
            ),
        )
    }

    /**
     * The community fragment is read directly, without a requireNotNull, and the community id and
     * slug come from it. There is no evaluation, agenda conflict, slug or map data at this level.
     */
    fun convertCommunity(data: SessionAtCommunityLevelQuery.Data): SessionDetailsLevel.CommunityLevel {
        val session = data.session
        val inCommunity = session.sessionDetailsCommunityLevelFragment
        // Community exhibitors have no event, so each is wrapped as ExhibitorWithoutEvent. Similar
        // and linked sessions go through convertCommunitySession, which throws if any of them
        // lacks a community id or its dates.
        return SessionDetailsLevel.CommunityLevel(
            sessionDetailsData = SessionDetailsData(
                basicInfo = basicInfoConverter.convert(session.sessionBasicInfo),
                speakers = people(data.speakers.nodes.map { it.basicEventPersonInfo }, data.speakers.pageInfo.pageInfoBis, data.speakers.totalCount),
                eventViews = session.contents.views.mapNotNull { it.redirectEventView }.map(redirectEventViewConverter::convert),
                ratable = session.isRatable,
                isHidden = session.hideAttendees,
                discussion = null,
                video = video(session.sessionBasicInfo),
            ),
            sessionContextLevelData = CommunityLevelData(
                communityId = inCommunity.community.id,
                communitySlug = inCommunity.community.slug,
                title = inCommunity.title,
                userSpeakerId = inCommunity.userSpeaker?.id,
                startDate = inCommunity.beginsAt,
                endDate = inCommunity.endsAt,
                bookmark = CachedAnswers(bookmarkConverter.convert(inCommunity.bookmark?.isBookmarked), inCommunity.bookmark?.canBookmark == true),
                isShareButtonVisible = inCommunity.visibleToTheGuest,
                exhibitorList = inCommunity.exhibitorList.filterNotNull().map {
                    Exhibitor.ExhibitorWithoutEvent(basicExhibitorDataConverter.convertToCommunityExhibitor(it.basicExhibitorInfo))
                },
                roundTable = inCommunity.roundtable?.let { roundtableConverter.convert(it.roundtableComponent) },
                documents = inCommunity.documents.filterNotNull().map { document(it.document) },
                similarPrograms = inCommunity.similarPlannings.map { sessionDetailsConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity) },
                linkedPrograms = data.linkedPlanningsAtCommunityLevel.let { linked ->
                    paginationDataConverter.toPagedResult(
                        linked.nodes.map { sessionDetailsConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity) },
                        linked.pageInfo.pageInfoBis,
                        linked.totalCount,
                    )
                },
                attendees = inCommunity.attendees?.let { people(it.nodes.map { node -> node.basicEventPersonInfo }, it.pageInfo.pageInfoBis, it.totalCount) },
                customFields = emptyList(),
            ),
        )
    }

    /**
     * The total comes from the query, not from nodes.size, so it can be larger than the converted
     * list when the query returns only one page.
     */
    private fun people(
        nodes: List<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo>,
        pageInfo: PageInfoBis,
        totalCount: Int,
    ): PagedResult<app.event.person.BasicPersonInfo> =
        paginationDataConverter.toPagedResult(personConverter.convertAll(nodes), pageInfo, totalCount)

    /**
     * The part order is live, pre-recorded, then on-demand. The Elvis chain moves on whenever a
     * part is absent or its source does not resolve. For example, a live stream of an unplayable
     * kind falls through to a playable pre-recorded video. The pre-recorded part is read
     * differently from the other two: a null id becomes an empty string, its video may be missing,
     * and its dates are strings parsed here, where a malformed one throws.
     */
    private fun video(info: SessionBasicInfo): UniversalVideoStream? =
        info.liveStream?.liveStreamComponent?.let { stream(it.id, it.availableAt, it.availableUntil, it.stream.embeddedVideoUnion) }
            ?: info.preRecorded?.preRecordedComponent?.let { c ->
                c.video?.embeddedVideoUnion?.let { stream(c.id.orEmpty(), c.availableAt?.let(ZonedDateTime::parse), c.availableUntil?.let(ZonedDateTime::parse), it) }
            }
            ?: info.onDemand?.onDemandComponent?.let { stream(it.id, it.availableAt, it.availableUntil, it.video.embeddedVideoUnion) }

    /**
     * A new resolver is made on each call. A null from resolve gives no stream, which lets video
     * try the next part.
     */
    private fun stream(id: String, startsAt: ZonedDateTime?, endsAt: ZonedDateTime?, source: VideoSource): UniversalVideoStream? =
        VideoTypeResolver().resolve(source)?.let { UniversalVideoStream(id, startsAt, endsAt, it) }

    /**
     * The document type must match an enum entry's name exactly against the API's raw value. Any
     * unmatched value, including one that differs only in letter case, becomes UNKNOWN instead of
     * throwing.
     */
    private fun document(document: DocumentFragment) = Document(
        id = document.id,
        name = document.name,
        url = document.url,
        description = document.description,
        type = PlayerInterface.entries.firstOrNull { it.name == document.type.rawValue } ?: PlayerInterface.UNKNOWN,
    )
}
