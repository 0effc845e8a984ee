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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Job 18 (a session's details) and 19 (bookmarking it there): the graph's `ProgramViewModel` shows
 * the opening keynote from the stand-in server, its header, linked exhibitor and speakers; Alice's
 * bookmark is kept by the server, the header then shows it and, as the keynote overlaps her
 * tasting, the conflict sheet is asked for.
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openKeynote(): ProgramViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val info = SimpleProgramInfo(
            "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource), "Opening", start, start.plusHours(1), ProgramFormat.PHYSICAL,
        )
        return app.graphBindings().programViewModelFactory.create(info).also { it.initialize() }
    }

    private fun ProgramViewModel.summary(): SummarySection? =
        state.sections.takeIf { sections -> sections.none { it is LoadingItem } }?.filterIsInstance<SummarySection>()?.firstOrNull()

    @Test
    fun theDetailsShowTheSessionFromTheServer() {
        val model = openKeynote()
        waitFor { model.summary()?.title == "Opening keynote" }

        val summary = model.summary()!!
        assertEquals("Main hall" to "Keynote", (summary.place as Visibility.Visible).place to summary.type)
        assertEquals("Opening keynote", model.getScreenTitle())
        val exhibitors = model.state.sections.filterIsInstance<BravanoSection>().single().wrapped
        assertEquals(1, exhibitors.totalCount)
        val speakers = model.state.sections.filterIsInstance<PeopleSectionWrapper>().first().wrapped
        assertEquals(listOf("ep-alice-food"), speakers.members.mapNotNull { (it as? com.dravono.apps.core.ui.adapter.person.PeopleCardRow.PersonRow)?.person?.id })
    }

    @Test
    fun aBookmarkFromTheDetailsIsKeptAndAsksForTheConflictSheet() {
        val model = openKeynote()
        waitFor { model.summary()?.title == "Opening keynote" }
        val events = mutableListOf<SessionEvent>()
        model.sessionActions.observeForever { events += it }

        model.onBookmarkClicked()
        waitFor { model.summary()?.sessionButtons?.let { buttons -> listOfNotNull(buttons.mainAction, buttons.bookmarkAction).any { it is SessionAction.BookmarkAction && it.checked } } == true }

        val keynote = server.store.list("plannings").first { it["id"] == "p-opening" }
        assertTrue("u-alice" in (keynote["bookmarkedByUserIds"] as List<*>))
        assertEquals(listOf(SessionEvent.OpenSessionConflictBottomSheet("e-food-live", "p-opening")), events)
    }
}
