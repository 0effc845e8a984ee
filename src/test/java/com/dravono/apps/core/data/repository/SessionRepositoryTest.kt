/*
 * Builds SessionRepository2 by hand on each call of repository(). Real converters for bookmarks,
 * sessions, exhibitors and meetings feed UserAgendaConflictsDataConverter. Collaborators these
 * paths do not use are objects made without constructors, or lambdas that throw. Each test signs
 * in on a fresh AppBackend, then does one of three things: toggles bookmarks and reads the
 * conflict status, reads a session's event info with its agenda conflicts, or rates a session
 * while observing RatedSessionRepositoryImpl. The bookmark test depends on the order of its
 * toggles, since each one changes the server's state for the next.
 */
package com.dravono.apps.core.data.repository

import account.AppBackend
import app.event.BasicExhibitorDataConverter
import app.event.EventAdvertisementConverter
import app.event.EventPersonConverter
import app.event.ExhibitorConverter
import app.connection2.UserInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.eventview.MapEventDataConverter
import app.meeting.AgendaConflict
import app.meeting.AgendaConflictConverter
import app.meeting.AttendanceFeedbackMapper
import app.meeting.ExplanationMapper
import app.meeting.MeetingDetailsConverter
import app.meeting.MeetingParticipantConverter
import app.meeting.MeetingStatusMapper
import app.meeting.ParticipationStatusMapper
import app.meeting.RescheduledMeetingMapper
import app.meeting.RoundtableDataConverter
import app.meeting.UserAgendaConflictsDataConverter
import connections.ConnectionStatusMapper
import kotlinx.coroutines.flow.first
import schedule.PlaceConverter
import chat.ChannelSimpleConverter
import com.dravono.apps.core.data.RatedSessionRepositoryImpl
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import event.AggregationConverter
import event.PaginationDataConverter
import filter.EventFilterGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.BasicInfoConverter
import session.RatedSession
import session.SessionDetailsConverter
import session.SessionListInfoConverter
import session.SessionQueryConverter

/**
 * Through the app's session repository and core client against the stand-in
 * server: a bookmark toggled at the event reports the agenda conflicts of the person's other
 * bookmarked sessions, the conflict warning lists the meetings a bookmarked session overlaps, and
 * a rating is stored as the server gives it back.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    /**
     * Created in start() so each test talks to a new backend, which stop() shuts down.
     */
    private lateinit var backend: AppBackend
    /**
     * The same instance goes into every repository() and is observed by the rating test, so a
     * rating stored by the repository is visible there.
     */
    private val ratings = RatedSessionRepositoryImpl()

    @Before
    fun start() {
        backend = AppBackend()
    }

    @After
    fun stop() = backend.stop()

    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    private fun repository(): SessionRepository {
        val bookmarks = BookmarkApiToBookmarkStateConverter()
        val exhibitors = BasicExhibitorDataConverter(bookmarks, AggregationConverter())
        val basicInfo = BasicInfoConverter(AggregationConverter())
        val sessionConverter = SessionDetailsConverter(basicInfo, ExhibitorConverter(exhibitors), exhibitors, bookmarks)
        val userInfo = UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))
        // Meeting conversion is needed because AgendaConflictConverter turns conflicting meetings,
        // not only sessions, into AgendaConflict values.
        val meetings = MeetingDetailsConverter(
            MeetingParticipantConverter(exhibitors, EventPersonConverter(AggregationConverter(), userInfo), ParticipationStatusMapper(), AttendanceFeedbackMapper()),
            RoundtableDataConverter(), MeetingStatusMapper(), MapEventDataConverter(app.eventview.MapProviderDataConverter(), app.event.PositioningConfigMapper()), ExplanationMapper(), PlaceConverter(), RescheduledMeetingMapper(PlaceConverter()),
        )
        // The arguments are positional and follow the constructor's order. The lambdas that call
        // error() throw IllegalStateException if a tested path ever reaches them.
        return SessionRepository2(
            CoreSessionApolloClient(backend.apolloClient, PaginationDataConverter(), notUsed(), EventFilterGenerator()),
            UserAgendaConflictsDataConverter(AgendaConflictConverter(meetings, sessionConverter)),
            notUsed<SessionQueryConverter>(),
            { error("no session details here") },
            { error("no discussion here") },
            ChannelSimpleConverter(),
            basicInfo,
            PaginationDataConverter(),
            sessionConverter,
            ExhibitorConverter(exhibitors),
            EventAdvertisementConverter(),
            notUsed(),
            notUsed(),
            SessionListInfoConverter(AggregationConverter()),
            EventFilterGenerator(),
            ratings,
            Dispatchers.IO,
        )
    }

    @Test
    fun bookmarkingASessionThatOverlapsAnotherBookmarkedOneReportsTheConflict() = runBlocking {
        signIn("alice@example.org", "alice")
        val sessions = repository()

        // Alice keeps the cheese tasting (09:30-10:30); the keynote (09:00-10:00) overlaps it.
        val keynote = sessions.toggleSessionBookmarkAtEventWithConflictStatus("p-opening", "e-food-live")
        assertTrue(keynote.bookmarkResult.bookmark.isBookmarked)
        assertTrue(keynote.hasConflicts)
        assertEquals("p-opening", keynote.bookmarkResult.session.id)

        // Toggling the same session a second time removes its bookmark, leaving the agenda as it
        // was before the first toggle.
        assertFalse(sessions.toggleSessionBookmarkAtEventWithConflictStatus("p-opening", "e-food-live").bookmarkResult.bookmark.isBookmarked)

        // Without the tasting in her agenda, the keynote bookmarked again conflicts with nothing.
        assertFalse(sessions.toggleSessionBookmarkAtEventWithConflictStatus("p-tasting", "e-food-live").bookmarkResult.bookmark.isBookmarked)
        val alone = sessions.toggleSessionBookmarkAtEventWithConflictStatus("p-opening", "e-food-live")
        assertTrue(alone.bookmarkResult.bookmark.isBookmarked)
        assertFalse(alone.hasConflicts)
    }

    @Test
    fun theConflictWarningListsTheMeetingABookmarkedSessionOverlaps() = runBlocking {
        signIn("alice@example.org", "alice")

        // The tasting (09:30-10:30) is in Alice's agenda, as is her meeting with Bob at 10:15.
        val conflicts = repository().getSessionEventInfo("e-food-live", "p-tasting").first()

        assertEquals("e-food-live", conflicts.eventId)
        // single() fails unless exactly one conflict is reported, and the cast fails if that
        // conflict is a session rather than a meeting.
        val meeting = (conflicts.userAgendaConflicts.single() as AgendaConflict.Meeting).meeting
        assertEquals("mt-bob-alice", meeting.id)
    }

    @Test
    fun aRatingIsStoredAsTheServerGivesItBack() = runBlocking {
        signIn("alice@example.org", "alice")
        // replay(1).autoConnect() connects to the source at the first subscribe and keeps the
        // latest value for any later subscriber.
        val stored = ratings.observeRatedSessions().replay(1).autoConnect()
        val seen = mutableListOf<RatedSession>()
        // This subscribe connects the stream before the rating is sent, so the emission caused by
        // rateSession is collected into seen.
        stored.subscribe { seen += it }

        // The rating goes in as a Float; the stored RatingEvaluation holds it as the Double 5.0.
        repository().rateSession("p-tasting", 5f, "Great", "e-food-live")

        // List equality means exactly one emission reached seen: the rated session with its score
        // and comment.
        assertEquals(listOf(RatedSession("p-tasting", session.RatingEvaluation(5.0, "Great"))), seen)
    }

    /** A collaborator the tested path never calls, made without its constructor (classes here, so no proxy). */
    private inline fun <reified T> notUsed(): T {
        // Reads the JDK's Unsafe singleton from its private theUnsafe field by reflection, as it
        // is not obtainable through a constructor.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates an object of the reified class T without running any
        // constructor or initializer, so all its fields hold their default zero or null values.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
