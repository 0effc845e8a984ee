/*
 * Turns paged session lists, either community-scoped or event-scoped, into PagedResult of
 * Session2. Each method drops null nodes, converts each session through SessionDetailsConverter,
 * and then attaches the optional page info through PaginationDataConverter. Both converters are
 * injected, so this class holds no state of its own.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity
import com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithEvent
import event.PagedResult
import event.PaginationDataConverter
import session.Session2
import session.SessionDetailsConverter

internal class SessionListMapper(
    private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter,
    private val paginationDataConverter: PaginationDataConverter,
) {
    fun convertCommunitySessions(
        basicEdgeListPlanning: BasicEdgeListPlanningWithCommunity,
    ): PagedResult<Session2> {
        // A null node list, null nodes and nodes without community session info are all dropped. A
        // missing page therefore yields an empty item list instead of an error.
        return (basicEdgeListPlanning.nodes ?: emptyList())
            .mapNotNull { it?.sessionBasicInfoWithCommunity }
            .map { sessionWithCommunity ->
                sessionDetailsApiToDomainModelConverter.convertCommunitySession(
                    sessionWithCommunity = sessionWithCommunity,
                )
            }
            .let {
                // Page info is optional and is passed to the pagination converter even when it is
                // null.
                paginationDataConverter.toPagedResult(
                    items = it,
                    pageInfo = basicEdgeListPlanning.pageInfo?.pageInfo,
                )
            }
    }

    /**
     * The caller's eventId is given to every converted session, alongside that session's basic
     * info and event-specific info.
     */
    fun convertEventSessions(
        basicEdgeListPlanning: BasicEdgeListPlanningWithEvent,
        eventId: String,
    ): PagedResult<Session2> {
        return (basicEdgeListPlanning.nodes ?: emptyList())
            .mapNotNull { it?.sessionBasicInfoWithEvent }
            .map { sessionWithEvent ->
                sessionDetailsApiToDomainModelConverter.convertEventSession(
                    sessionBasicInfo = sessionWithEvent.sessionBasicInfo,
                    eventSessionInfo = requireNotNull(sessionWithEvent.withEvent).sessionWithEvent,
                    eventId = eventId,
                )
            }
            .let {
                paginationDataConverter.toPagedResult(
                    items = it,
                    pageInfo = basicEdgeListPlanning.pageInfo?.pageInfo,
                )
            }
    }
}
