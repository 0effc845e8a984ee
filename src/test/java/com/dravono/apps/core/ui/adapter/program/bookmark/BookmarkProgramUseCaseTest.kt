/*
 * Runs BookmarkProgramUseCase's two toggle flows with nobody signed in and checks what each flow
 * emits. The AuthSession proxy answers only isLoggedIn, with false. Every repository and the
 * bookmark store are proxies that throw on any call. Only StateManager and
 * SeatAvailabilityResolver are real objects. Each test starts from an unbookmarked program with 5
 * of 10 seats left, collects the flow into a list while catching its error, and compares the
 * emissions with the optimistic copy and the original program.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.listing.Program
import app.listing.SeatAvailabilityResolver
import app.listing.SessionAvailability
import appstate.StateManager
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.data.repository.UserSessionStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

/**
 * A bookmark toggle shows its expected result at once (the flag flipped, a seat taken) and falls
 * back to the program as it was when the toggle can't run: here, nobody is signed in, so the
 * server is never asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BookmarkProgramUseCaseTest {

    /**
     * Builds a JDK dynamic proxy for interface T, so T must be an interface. Every call, including
     * toString, equals and hashCode, returns answer(method.name) whatever its arguments. A
     * returned value of the wrong type fails at the call site.
     */
    private inline fun <reified T> answering(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * A proxy whose every call throws IllegalStateException naming the method, so any use of that
     * collaborator shows up as an error.
     */
    private inline fun <reified T> untouched(): T = answering { error("not expected: $it") }

    @Test
    fun signedOutToggleShowsTheFlipThenRestoresTheProgram() = runBlocking {
        // StateManager gets the Robolectric application context, but its UserSessionStore throws
        // if it is touched.
        val useCase = BookmarkProgramUseCase(
            appStateManager = StateManager(ApplicationProvider.getApplicationContext<Application>(), untouched<UserSessionStore>()),
            sessionManager = answering<AuthSession> { if (it == "isLoggedIn") false else error("not expected: $it") },
            sessionRepository = untouched<SessionRepository>(),
            eventsRepository = untouched<EventRepository2>(),
            seatsInfoGenerator = SeatAvailabilityResolver(),
            sessionBookmarkCommunicator = untouched<SessionBookmarkStore>(),
        )
        // A fixed instant keeps the expected and emitted programs comparable with equals.
        val start = ZonedDateTime.parse("2026-05-04T10:00:00Z")
        // The state before the toggle: Bookmarked(false), a limit of 10 with 5 seats left, and
        // canBookmark true.
        val program = Program(
            id = "session-1",
            sessionContext = SessionContext.Event("event-1", BookmarkState.Available.Bookmarked(false)),
            title = "Opening",
            beginsAt = start,
            endsAt = start.plusHours(1),
            tags = null,
            infoItems = null,
            bravano = emptyList(),
            description = null,
            canBookmark = true,
            groupBy = null,
            seatsInfo = SessionAvailability.WithLimit(limit = 10, seatsLeft = 5),
            isSessionStillAvailable = true,
        )

        // Holds the error the flow ends with; catch swallows it, so toList still returns
        // everything emitted before it.
        var failure: Throwable? = null
        val emitted = useCase.toggleBookmarkProgramFlow(program).catch { failure = it }.toList()

        // The expected optimistic step: the flag is flipped to true and one seat is taken, so 5
        // left becomes 4 of 10.
        val optimistic = program.copy(
            sessionContext = SessionContext.Event("event-1", BookmarkState.Available.Bookmarked(true)),
            seatsInfo = SessionAvailability.WithLimit(limit = 10, seatsLeft = 4),
        )
        // Order matters: the optimistic copy comes first, then the original program unchanged,
        // with 5 seats and the flag false.
        assertEquals(listOf(optimistic, program), emitted)
        assertNotNull("the refusal reaches the caller's error handler", failure)
    }

    /** The same with the conflict status (the program lists' toggle): the flip is shown, then taken back. */
    @Test
    fun signedOutToggleWithConflictStatusRestoresTheProgram() = runBlocking {
        val useCase = BookmarkProgramUseCase(
            appStateManager = StateManager(ApplicationProvider.getApplicationContext<Application>(), untouched<UserSessionStore>()),
            sessionManager = answering<AuthSession> { if (it == "isLoggedIn") false else error("not expected: $it") },
            sessionRepository = untouched<SessionRepository>(),
            eventsRepository = untouched<EventRepository2>(),
            seatsInfoGenerator = SeatAvailabilityResolver(),
            sessionBookmarkCommunicator = untouched<SessionBookmarkStore>(),
        )
        val start = ZonedDateTime.parse("2026-05-04T10:00:00Z")
        val program = Program(
            id = "session-1",
            sessionContext = SessionContext.Event("event-1", BookmarkState.Available.Bookmarked(false)),
            title = "Opening", beginsAt = start, endsAt = start.plusHours(1), tags = null, infoItems = null,
            bravano = emptyList(), description = null, canBookmark = true, groupBy = null,
            seatsInfo = SessionAvailability.WithLimit(limit = 10, seatsLeft = 5), isSessionStillAvailable = true,
        )

        // The error is swallowed here; only the emitted items are checked.
        val emitted = useCase.toggleBookmarkProgramWithConflictStatusFlow(program).catch { }.toList()

        // Reads the bookmark flag of each emission: true for the shown flip, false after the
        // rollback. The cast fails if an emission's bookmark is not Bookmarked.
        assertEquals(listOf(true, false), emitted.map { (it.program.sessionContext.bookmark as BookmarkState.Available.Bookmarked).isBookmarked })
        // The rollback restores the whole program, seats included, and not just the flag.
        assertEquals(program, emitted.last().program)
    }
}
