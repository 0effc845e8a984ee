/*
 * Declares Flows of paged Session2 results scoped to a community or an event, each taking a
 * nullable after cursor.
 */
package com.dravono.apps.core.data.repository

import event.PagedResult
import kotlinx.coroutines.flow.Flow

interface MyVideosRepositoryApi {
    fun getMyVideosAtCommunityLevel(communityId: String, after: String?): Flow<PagedResult<session.Session2>>
    fun getMyVideosAtEventLevel(eventId: String, after: String?): Flow<PagedResult<session.Session2>>
}
