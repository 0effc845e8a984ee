package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.Flow
import app.paging.PageCursor
import search.SessionListParams
import session.FeedResult

/**
 * Page variants take an eventId and stream variants take none. Cursor variants continue from
 * cursorData instead of starting over.
 */
interface FeedRepository {
    fun getFeedPage(params: SessionListParams, eventId: String): Flow<FeedResult.FeedPage>
    fun getFeedPageAfterCursor(
        params: SessionListParams,
        cursorData: PageCursor,
        eventId: String,
    ): Flow<FeedResult.FeedPage>

    fun getFeedStream(params: SessionListParams): Flow<FeedResult.FeedStreamPage>
    fun getFeedStreamAfterCursor(
        params: SessionListParams,
        cursorData: PageCursor,
    ): Flow<FeedResult.FeedStreamPage>
}
