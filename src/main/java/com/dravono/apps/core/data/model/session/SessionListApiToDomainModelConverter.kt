/*
 * Turns the answers of the two session list queries into session list results. Every session goes
 * through the session details converter, and every page through the pagination converter. On the
 * event path each node must carry its event part, the event id is passed to each session, and the
 * view's adverts become banners. On the community path each node is converted from its community
 * fragment, and there are no banners. Both paths set no filters and no aggregations.
 */
package com.dravono.apps.core.data.model.session

import app.event.EventAdvertisementConverter
import com.dravono.apps.android.coreapi.SessionListAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionListAtEventLevelQuery
import event.PaginationDataConverter
import session.SessionDetailsConverter
import session.SessionListResult

/**
 * A page of a session list view, at an event (with the view's adverts) or in a community, into a
 * [SessionListResult]: the page's sessions, the recommended ones as featured sessions.
 */
internal class SessionListApiToDomainModelConverter(
    private val sessionDetailsConverter: SessionDetailsConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val advertisementConverter: EventAdvertisementConverter,
) {
    /**
     * A missing event part on any recommended or listed node makes requireNotNull throw
     * IllegalArgumentException, so a single such node fails the whole page.
     */
    fun convertToSessionsAtEventLevel(data: SessionListAtEventLevelQuery.Data, eventId: String): SessionListResult.WithBanners {
        val sessions = data.data.sessions
        return SessionListResult.WithBanners(
            filters = emptyList(),
            aggregations = null,
            totalCount = sessions.totalCount,
            featuredSessions = data.data.recommended?.nodes.orEmpty().map {
                // Recommended sessions get no paging of their own, and a null recommended block
                // gives an empty featured list.
                sessionDetailsConverter.convertEventSession(
                    it.sessionBasicInfoWithEvent.sessionBasicInfo,
                    requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                    eventId,
                )
            },
            page = paginationDataConverter.toPagedResult(
                sessions.nodes.map {
                    // Listed sessions are converted exactly like the featured ones, and the page's
                    // cursors and total count come from the query's page info.
                    sessionDetailsConverter.convertEventSession(
                        it.sessionBasicInfoWithEvent.sessionBasicInfo,
                        requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                        eventId,
                    )
                },
                sessions.pageInfo.pageInfoBis,
                sessions.totalCount,
            ),
            bannerAdverts = data.data.advertisements.mapNotNull { advertisementConverter.convert(it.eventAdvertisementFragment) },
        )
    }

    /**
     * No event id is needed here because each node carries its community data.
     */
    fun convertToSessionsAtCommunityLevel(data: SessionListAtCommunityLevelQuery.Data): SessionListResult.WithoutBanners {
        val sessions = data.data.sessions
        return SessionListResult.WithoutBanners(
            filters = emptyList(),
            aggregations = null,
            totalCount = sessions.totalCount,
            featuredSessions = data.data.recommended?.nodes.orEmpty().map {
                // A null recommended block gives an empty featured list here too.
                sessionDetailsConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity)
            },
            page = paginationDataConverter.toPagedResult(
                sessions.nodes.map { sessionDetailsConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity) },
                sessions.pageInfo.pageInfoBis,
                sessions.totalCount,
            ),
        )
    }
}
