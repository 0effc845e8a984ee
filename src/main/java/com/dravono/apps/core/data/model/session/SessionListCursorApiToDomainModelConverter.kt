package com.dravono.apps.core.data.model.session

import app.event.AdvertisementData
import event.PagedResult
import event.PaginationData
import session.Session2
import session.SessionListResult

/**
 * The pages fetched around a list's current position (the one before it, the current one and the
 * one after it) into one [SessionListResult]: it pages on forwards from the forward page and
 * backwards from the backward page; in reverse order when [shouldReverse].
 */
class SessionListCursorApiToDomainModelConverter {
    fun convertToSessionsAtEventLevel(
        forwardPagination: PaginationData,
        backwardPagination: PaginationData,
        sessions: List<Session2>,
        advertisements: List<Session2>,
        shouldReverse: Boolean,
        advertisementData: List<AdvertisementData?>,
    ): SessionListResult.WithBanners = SessionListResult.WithBanners(
        filters = emptyList(),
        aggregations = null,
        totalCount = forwardPagination.totalCount,
        featuredSessions = advertisements,
        page = page(forwardPagination, backwardPagination, sessions, shouldReverse),
        bannerAdverts = advertisementData.filterNotNull(),
    )

    fun convertToSessionsAtCommunityLevel(
        forwardPagination: PaginationData,
        backwardPagination: PaginationData,
        sessions: List<Session2>,
        advertisements: List<Session2>,
        shouldReverse: Boolean,
    ): SessionListResult.WithoutBanners = SessionListResult.WithoutBanners(
        filters = emptyList(),
        aggregations = null,
        totalCount = forwardPagination.totalCount,
        featuredSessions = advertisements,
        page = page(forwardPagination, backwardPagination, sessions, shouldReverse),
    )

    private fun page(forward: PaginationData, backward: PaginationData, sessions: List<Session2>, shouldReverse: Boolean) =
        PagedResult(
            items = if (shouldReverse) sessions.asReversed() else sessions,
            pageInfo = forward.copy(previousCursor = backward.previousCursor, hasPreviousPage = backward.hasPreviousPage),
        )
}
