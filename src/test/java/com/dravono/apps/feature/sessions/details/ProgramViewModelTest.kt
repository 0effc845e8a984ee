/*
 * Drives `ProgramViewModel` directly, created by the app graph's factory, against a server started
 * once per class, and checks its sections after the server has answered. `openSession` prepares
 * Firebase and a signed-in session, builds the program info for a session in an event context and
 * calls `initialize`. `waitFor` then advances the main looper until a condition holds or time runs
 * out. The tests read `state.sections`, and `summary` ignores any state that still holds a loading
 * item. Changes a test makes to the server's store stay there for the later tests of the class.
 */
package com.dravono.apps.feature.sessions.details

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.generated.graphBindings
import app.sessions.SessionAction
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A session's details and bookmarking it there: the graph's `ProgramViewModel` shows
 * the opening keynote from the stand-in server, its header, linked exhibitor and speakers; Alice's
 * bookmark of a session still to come is kept by the server, the header then shows it and the
 * conflict sheet is asked for; a rating sent for a session she attended shows in its details once
 * the server kept it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramViewModelTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    /**
     * The same application is given to Firebase, SessionSetup and the graph's factory.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each round advances the main looper's clock by 100 ms, so posted work runs, then sleeps 20
     * ms of real time so background work such as requests to the server can progress. Because of
     * the sleep there are at most about 20,000 / 20 = 1,000 rounds; after 20,000 ms check throws
     * IllegalStateException with "timed out".
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openSession(id: String = "p-opening"): ProgramViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The info has a fixed start and an end one hour later; the tests then wait for the values
        // the server sends.
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val info = SimpleProgramInfo(
            id, SessionContext.Event("e-food-live", BookmarkState.DefaultSource), "Opening", start, start.plusHours(1), ProgramFormat.PHYSICAL,
        )
        // initialize runs right after creation, before any test reads state.
        return app.graphBindings().programViewModelFactory.create(info).also { it.initialize() }
    }

    /**
     * Returns null while any LoadingItem remains, and also when there is no SummarySection, so
     * waitFor keeps polling in both cases.
     */
    private fun ProgramViewModel.summary(): SummarySection? =
        state.sections.takeIf { sections -> sections.none { it is LoadingItem } }?.filterIsInstance<SummarySection>()?.firstOrNull()

    @Test
    fun theDetailsShowTheSessionFromTheServer() {
        val model = openSession()
        waitFor { model.summary()?.title == "Opening keynote" }

        val summary = model.summary()!!
        // Both values are checked as one pair; the cast throws if the place is not
        // Visibility.Visible.
        assertEquals("Main hall" to "Keynote", (summary.place as Visibility.Visible).place to summary.type)
        assertEquals("Opening keynote", model.getScreenTitle())
        // single() throws unless there is exactly one BravanoSection.
        val exhibitors = model.state.sections.filterIsInstance<BravanoSection>().single().wrapped
        assertEquals(1, exhibitors.totalCount)
        val speakers = model.state.sections.filterIsInstance<PeopleSectionWrapper>().first().wrapped
        // mapNotNull drops rows that are not PersonRow, so only person ids are compared.
        assertEquals(listOf("ep-alice-food"), speakers.members.mapNotNull { (it as? com.dravono.apps.core.ui.adapter.person.PeopleCardRow.PersonRow)?.person?.id })
    }

    @Test
    fun aBookmarkFromTheDetailsIsKeptAndAsksForTheConflictSheet() {
        // Moves the keynote's times into the future so that it counts as a session still to come.
        server.store.update("plannings", "p-opening", mapOf("beginsAt" to "2099-01-01T09:00:00Z", "endsAt" to "2099-01-01T10:00:00Z"))
        val model = openSession()
        waitFor { model.summary()?.title == "Opening keynote" }
        val events = mutableListOf<SessionEvent>()
        // The observer is registered before the click so the event the click emits is captured; it
        // is never removed.
        model.sessionActions.observeForever { events += it }

        model.onBookmarkClicked()
        // The bookmark may show on either the main action or the bookmark action, so both are
        // searched for a checked BookmarkAction.
        waitFor { model.summary()?.sessionButtons?.let { buttons -> listOfNotNull(buttons.mainAction, buttons.bookmarkAction).any { it is SessionAction.BookmarkAction && it.checked } } == true }

        // Reads the server's stored record to confirm that the bookmark reached the server and not
        // only the model's state.
        val keynote = server.store.list("plannings").first { it["id"] == "p-opening" }
        assertTrue("u-alice" in (keynote["bookmarkedByUserIds"] as List<*>))
        // Exactly one event must have been emitted, carrying the event id and the session id.
        assertEquals(listOf(SessionEvent.OpenSessionConflictBottomSheet("e-food-live", "p-opening")), events)
    }

    @Test
    fun aRatingSentShowsInTheDetails() {
        server.store.update("plannings", "p-tasting", mapOf("isRatable" to true))
        val model = openSession("p-tasting")
        waitFor { model.state.sections.any { it is RatingSection } }
        // Before any rating is sent, the section has neither a rating nor a comment.
        assertEquals(RatingSection(null, null), model.state.sections.filterIsInstance<RatingSection>().single())

        // The rating goes through the repository and not through the model, so the model has to
        // pick up the change from the server data on its own.
        runBlocking { app.graphBindings().sessionRepository.rateSession("p-tasting", 5f, "Great", "e-food-live") }
        waitFor { model.state.sections.filterIsInstance<RatingSection>().singleOrNull()?.rating == 5f }

        assertEquals("Great", model.state.sections.filterIsInstance<RatingSection>().single().comment)
    }
}
