/*
 * Contract for reading one event's feed as ScheduleEvent values and a community's posts as paged
 * ScheduleItem2 results, both exposed as Flows.
 */
package com.dravono.apps.core.data.repository

import app.schedule.mapper.ScheduleEvent
import app.schedule.mapper.ScheduleItem2
import event.PagedResult
import kotlinx.coroutines.flow.Flow

public interface CommunityFeedRepository {

    public fun getEventFeed(
        eventId: String
    ): Flow<ScheduleEvent>

    public fun getCommunityPosts(
        communityId: String,
        after: String?,
    ): Flow<PagedResult<ScheduleItem2>>
}
