package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.PageResponse
import app.event.BasicEventData
import app.event.EventIdentifier
import app.event.EventWithDomainData
import app.event2.EventFields
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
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
    fun observeEventSchedule(eventId: String): Flow<EventFields?>

    /**
     * Observes changes to the currently active event ID.
     */
    fun observeCurrentEventId(): Observable<String>

    fun getEvent(eventIdentifier: EventIdentifier): Observable<EventWithDomainData>

    /**
     * The community's events by time status, a page at a time. after comes first here and in the
     * two methods below, but communityId comes first in suggestedEvents. Both are Strings, so
     * swapped arguments still compile.
     */
    fun ongoingEvents(
        after: String?,
        communityId: String,
    ): Observable<PageResponse<BasicEventData>>

    fun pastEvents(after: String?, communityId: String): Observable<PageResponse<BasicEventData>>

    fun upcomingEvents(after: String?, communityId: String): Observable<PageResponse<BasicEventData>>

    fun suggestedEvents(
        communityId: String,
        after: String?,
    ): Observable<PageResponse<BasicEventData>>

    /**
     * Gets detailed information about a specific roundtable.
     *
     * @param roundtableId The unique identifier of the roundtable
     */
    fun getRoundtable(roundtableId: String): Single<RoundtableRoom>

    /**
     * Joins a public event as its admin and returns the event's basic information.
     *
     * @param eventId The unique identifier of the event
     */
    suspend fun joinPublicEventAsAdmin(eventId: String): BasicEventData

    fun observeEventToken(
        eventId: String,
        includeConfirmedMeetings: Boolean,
        includePendingMeetings: Boolean,
        includeProgram: Boolean,
    ): Maybe<String>

    /**
     * These are plain synchronous calls, unlike the Flow-based observeCurrentEventId above.
     */
    fun getCurrentEventId(): String?

    fun refreshEvent(eventId: String)

    /**
     * getEventSnapshot is synchronous and may return null, while toggleTimezoneSettings below
     * suspends.
     */
    fun getEventSnapshot(eventId: String): EventFields?

    fun clearEventCache(eventId: String)

    fun assertEventInDb(eventId: String)

    fun getCurrentEvent(): EventFields?

    fun getEventIds(): List<String>

    suspend fun toggleTimezoneSettings(eventId: String): EventFields?
}
