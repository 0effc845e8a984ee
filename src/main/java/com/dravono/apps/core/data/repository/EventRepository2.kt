package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.PageResponse
import app.event.BasicEventData
import app.event.EventIdentifier
import app.event.EventWithDomainData
import app.event2.EventFields
import kotlinx.coroutines.flow.Flow
import q50.j_2
import q50.o_2
import q50.u_2
import app.calls.RoundtableRoom

/**
 * Repository interface for managing event-related data operations.
 */
interface EventRepository2 {

    /**
     * Observes core event information for the specified event.
     *
     * @param eventId The unique identifier of the event
     */
    fun getEventBasicInfo(eventId: String): Flow<EventFields>

    /**
     * Observes event schedule information for the specified event.
     *
     * @param eventId The unique identifier of the event
     */
    fun observeEventSchedule(eventId: String): Flow<EventFields>

    /**
     * Observes changes to the currently active event ID.
     */
    fun observeCurrentEventId(): o_2<String>

    fun getEvent(eventIdentifier: EventIdentifier): o_2<EventWithDomainData>

    /**
     * communityId comes first here, but after comes first in the three methods below. Both are
     * Strings, so swapped arguments still compile.
     */
    fun getCommunityMembersPage(
        communityId: String,
        after: String?,
    ): o_2<PageResponse<BasicEventData>>

    fun getCommunityPage(after: String?, communityId: String): o_2<PageResponse<BasicEventData>>

    fun getCommunityConnections(after: String?, communityId: String): o_2<PageResponse<BasicEventData>>

    fun getCommunityGroups(
        after: String?,
        communityId: String,
    ): o_2<PageResponse<BasicEventData>>

    /**
     * Gets detailed information about a specific roundtable.
     *
     * @param roundtableId The unique identifier of the roundtable
     */
    fun getRoundtable(roundtableId: String): u_2<RoundtableRoom>

    /**
     * Gets basic event information for the specified event.
     *
     * @param eventId The unique identifier of the event
     */
    suspend fun joinPublicEventAsAdmin(eventId: String): BasicEventData

    fun observeEventToken(
        eventId: String,
        includeConfirmedMeetings: Boolean,
        includePendingMeetings: Boolean,
        includeProgram: Boolean,
    ): j_2<String>

    /**
     * These are plain synchronous calls, unlike the Flow-based observeCurrentEventId above.
     */
    fun getCurrentEventId(): String?

    fun assertEventInDb(eventId: String)

    /**
     * getEventSnapshot reads only the cache and may return null, while toggleTimezoneSettings
     * below suspends.
     */
    fun getEventSnapshot(eventId: String): EventFields?

    fun clearEventCache(eventId: String)

    fun refreshEvent(eventId: String)

    fun getCurrentEvent(): EventFields?

    fun getEventIds(): List<String>

    suspend fun toggleTimezoneSettings(eventId: String): EventFields?
}
