package com.dravono.apps.core.data.repository

import event.PagedResult
import app.exhibitor.Exhibitor
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import app.meeting.UserAgendaConflictsData
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import search.ContentFilter
import session.BookmarkResult
import session.Session2
import session.SessionDetailsLevel
import session.SessionListResult
import session.SessionsPage
import session.ToggleBookmarkResult

/**
 * eventId is nullable on some methods and required on others, so check each signature before
 * passing null.
 */
interface SessionRepository {
    suspend fun getSessionDetails(sessionId: String): BookmarkResult

    /**
     * Reviews scoped to a community; getEventSessionReviews is the event-scoped counterpart.
     */
    fun getCommunitySessionReviews(
        communityId: String,
        sessionId: String,
        afterCursor: String,
    ): Flow<PagedResult<BasicPersonInfo2>>

    fun getEventSessionReviews(
        eventId: String,
        sessionId: String,
        afterCursor: String,
    ): Flow<PagedResult<BasicPersonInfo2>>

    /**
     * eventId may be null here, unlike getSessionReviewsForEvent, which requires one.
     */
    suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String,
        eventId: String?,
    )

    suspend fun getSessionFeedback(
        sessionId: String,
        eventId: String?,
    ): BookmarkResult

    fun getSessionReviews(sessionId: String, afterCursor: String): Flow<PagedResult<BasicPersonInfo2>>

    fun getSessionReviewsForEvent(
        sessionId: String,
        afterCursor: String,
        eventId: String,
    ): Flow<PagedResult<BasicPersonInfo2>>

    /**
     * afterCursor is non-null here, while getSessionPosts accepts a null cursor.
     */
    fun getSessionQuestions(sessionId: String, afterCursor: String, eventId: String?):
        Flow<PagedResult<Session2>>

    suspend fun getSessionMetadata(sessionId: String, eventId: String?): ToggleBookmarkResult.SessionMetadata
    /**
     * Community-level search; searchViewItemsInEvent is the event-scoped counterpart with the same
     * query and filter inputs.
     */
    fun searchViewItemsInCommunity(
        viewId: String,
        searchQuery: String,
        filters: List<ContentFilter>,
        communityId: String,
    ): Flow<SessionListResult.CommunityItems>

    /**
     * Takes no eventId, unlike getViewAfterTime.
     */
    suspend fun getViewAtTime(viewId: String, after: ZonedDateTime): SessionsPage

    fun searchViewItemsInEvent(
        viewId: String,
        searchQuery: String,
        filters: List<ContentFilter>,
        eventId: String,
    ): Flow<SessionListResult.EventItems>

    suspend fun getViewAfterTime(
        viewId: String,
        after: ZonedDateTime,
        eventId: String,
    ): SessionsPage

    fun getSessionAgenda(sessionId: String, eventId: String?): Flow<SessionDetailsLevel>

    suspend fun getSessionSummary(sessionId: String): ToggleBookmarkResult.SessionSummary

    fun getSessionEventInfo(eventId: String?, sessionId: String): Flow<UserAgendaConflictsData>

    fun getSessionAttendees(sessionId: String, eventId: String): Flow<List<Exhibitor>>

    fun getSessionPosts(sessionId: String, afterCursor: String?): Flow<PagedResult<Session2>>

    fun getSessionStatus(sessionId: String): Flow<SessionDetailsLevel>

    fun getSessionSpeakers(sessionId: String): Flow<List<Exhibitor>>
}
