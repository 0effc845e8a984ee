/*
 * Declares feed loading in two shapes: event pages with banners, keyed by eventId, and banner-free
 * streams with no event id. Each shape has a first-page call and an AfterCursor call that takes a
 * PageCursor for later pages.
 */
package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.Flow
import app.paging.PageCursor
import search.SessionListParams
import session.SessionListResult

interface FeedRepository {
    fun getFeedPage(params: SessionListParams, eventId: String): Flow<SessionListResult.WithBanners>
    fun getFeedPageAfterCursor(
        params: SessionListParams,
        cursorData: PageCursor,
        eventId: String,
    ): Flow<SessionListResult.WithBanners>

    fun getFeedStream(params: SessionListParams): Flow<SessionListResult.WithoutBanners>
    fun getFeedStreamAfterCursor(
        params: SessionListParams,
        cursorData: PageCursor,
    ): Flow<SessionListResult.WithoutBanners>
}
