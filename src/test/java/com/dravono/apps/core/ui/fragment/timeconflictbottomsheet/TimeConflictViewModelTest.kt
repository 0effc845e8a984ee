/*
 * Tests the time-conflict view model and bottom sheet against a local server, started once per
 * class, whose address is passed through a system property. Two tests sign a user in through
 * AppBackend's web login, then build the view model by hand. They use real converters and the
 * graph's mappers, reflection proxies for the event and its repository, and constructor-less
 * instances for collaborators the path never calls. The third test goes through the app's own
 * graph, SessionSetup and GraphHostActivity. Loading is asynchronous, so every state read first
 * waits for an initialized, non-loading state.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import account.AppBackend
import account.unused
import account.waitFor
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import app.event2.EventFields
import app.meeting.MeetingStatusChecker
import app.schedulers.SchedulerProvider
import chat.ChannelSimpleConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.RatedSessionRepositoryImpl
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.data.repository.SessionRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeMapper
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverter
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.JoinButtonStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingDescriptionGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingJoinChecker
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.ParticipantsTitleGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import event.SessionStatusResolver
import filter.EventFilterGenerator
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.SessionListInfoConverter
import stubserver.StubServer
import stubserver.startStubServer
import tracking.EventTracker
import valrenex.FeedbackStatusGenerator
import valrenex.SelfParticipantValidator
import valrenex.ValreNexActionFactory
import java.lang.reflect.Proxy

/**
 * After a session is bookmarked, the time-conflict sheet for it lists the signed-in user's
 * agenda items that overlap it (sessions and meetings, from the stand-in server's agenda), and only
 * those.
 */
@RunWith(RobolectricTestRunner::class)
class TimeConflictViewModelTest {
    /**
     * One server serves every test in the class; its property is cleared afterwards so it does not
     * reach other test classes.
     */
    companion object {
        private lateinit var server: StubServer

        /** The app's own graph talks to this one (the sheet's test); the others build their clients on [AppBackend]. */
        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            val port = server.settings.port
            // Set before any test runs, so the app's graph, which is built lazily in each test,
            // points at this server.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh backend, stopped in
     * stop() after it.
     */
    private val backend = AppBackend()
    /**
     * A getter, so each read goes back to the backend's context.
     */
    private val app get() = backend.context as Application
    /**
     * Built on first use, after start() has set the server property.
     */
    private val graph by lazy { app.graphBindings() }

    @After
    fun stop() = backend.stop()

    /**
     * Logs in through the web flow, then copies the two tokens from the callback URL's query into
     * the session manager. That same manager is handed to the view model's base dependencies, so
     * later requests run as this user.
     */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    /**
     * One repository is shared by the bookmark call and every view model in a test, so they all
     * see the same agenda. The slots filled with unusedClass() or error-throwing lambdas are ones
     * the conflict path does not touch.
     */
    private val sessions by lazy {
        SessionRepository2(
            CoreSessionApolloClient(backend.apolloClient, graph.paginationDataConverter, graph.basicPersonInfoConverter, EventFilterGenerator()),
            graph.userAgendaConflictsDataConverter, unusedClass(), { error("not used") }, { error("not used") }, ChannelSimpleConverter(),
            graph.sessionBasicInfoConverter, graph.paginationDataConverter, graph.sessionDetailsConverter, graph.exhibitorConverter,
            graph.eventAdvertisementConverter, unusedClass(), unusedClass(), SessionListInfoConverter(graph.aggregationConverter),
            EventFilterGenerator(), RatedSessionRepositoryImpl(), Dispatchers.IO,
        )
    }

    /**
     * Builds the view model for one session of event e-food-live and calls initialize(), which
     * starts the load that loaded() waits for.
     */
    private fun viewModel(sessionId: String): TimeConflictViewModel {
        val resources = ResourceProvider(app.resources)
        // Only the second slot uses trampoline, which runs its work synchronously on the
        // subscribing thread.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val base = BaseDependencies(
            backend.sessionManager, inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulers, resources, unusedClass<EventTracker>(),
        )
        val clock = DateProvider()
        // A dynamic proxy for EventFields: getTimezone answers UTC and isDeviceTimezone false, so
        // times are rendered in UTC. Every other method returns null.
        val event = Proxy.newProxyInstance(EventFields::class.java.classLoader, arrayOf(EventFields::class.java)) { _, method, _ ->
            when (method.name) { "getTimezone" -> "UTC"; "isDeviceTimezone" -> false; else -> null }
        } as EventFields
        // Only getEventBasicInfo answers, with a one-item flow of that event; this proxy is what
        // the timezone use case below receives.
        val events = Proxy.newProxyInstance(EventRepository2::class.java.classLoader, arrayOf(EventRepository2::class.java)) { _, method, _ ->
            if (method.name == "getEventBasicInfo") flowOf(event) else null
        } as EventRepository2
        val timezone = GetCurrentTimezoneSettingUseCase(events, clock)
        // Builds meeting cards; every time generator in it shares the same timezone use case, so
        // meeting times are also in UTC.
        val meetingCard = ScheduleMeetingCreator(
            ParticipantsTitleGenerator(graph.accessRepository, resources),
            MyParticipantStatusConverter(),
            MeetingUiStateGenerator(
                BaseMeetingUiStateGenerator(
                    MeetingDescriptionGenerator(resources), StartEndDateTimeTextWithZoneGenerator(graph.sessionTimeFormatter, timezone),
                    graph.meetingLocationGenerator,
                ),
                MeetingParticipantsStateGenerator(), JoinButtonStateGenerator(MeetingJoinChecker(SessionStatusResolver(clock), MeetingStatusChecker())),
            ),
            MeetingBadgeMapper(),
            StartEndTimeTextGenerator(graph.sessionTimeFormatter, timezone),
            ZonedDateTimeConverter(timezone, graph.eventDateFormatter),
            graph.explanationMapper2,
            ValreNexActionFactory(FeedbackStatusGenerator(SelfParticipantValidator(graph.accessRepository), graph.feedbackConverter), graph.feedbackConverter),
        )
        // ForSession ties the sheet to the given session of event e-food-live.
        return TimeConflictViewModel(
            base, TimeConflictInitData.ForSession("e-food-live", sessionId), unused<MeetingsRepository>(), sessions,
            UserAgendaConflictDomainToUiModelConverter(graph.sessionDetailsMapper, meetingCard),
        ).apply { initialize() }
    }

    /**
     * waitFor polls until state exists and is no longer loading; isStateInitialized is checked
     * first so state is never read before it is set.
     */
    private fun TimeConflictViewModel.loaded(): ConflictBottomSheetViewState {
        waitFor { isStateInitialized() && !state.isDataLoading }
        return state
    }

    /**
     * Turns the conflicts into labels such as "session p-tasting" so lists compare as plain
     * strings. Asserting a null error message first makes a failed load report its message instead
     * of a puzzling list mismatch.
     */
    private fun TimeConflictViewModel.conflicts(): List<String> {
        val state = loaded()
        assertEquals(null, state.errorMessage?.message)
        return state.userAgendaConflicts.map {
            when (it) {
                is MeetingSelection.Meeting -> "meeting ${it.meeting.meetingId}"
                is MeetingSelection.Session -> "session ${it.session.id}"
            }
        }
    }

    @Test
    fun theSheetForANewlyBookmarkedSessionListsTheAgendaItemsItOverlaps() {
        signIn("alice@example.org", "alice")
        // Alice has the cheese tasting (09:30-10:30) and a meeting with Bob (10:15-10:45); she adds
        // the keynote (09:00-10:00).
        val added = runBlocking { sessions.toggleSessionBookmarkAtEventWithConflictStatus("p-opening", "e-food-live") }
        // The keynote runs 09:00-10:00 and the tasting 09:30-10:30, so they overlap for half an
        // hour. The meeting starts at 10:15, after the keynote ends at 10:00, which is why the
        // first list holds only the tasting. The second list is compared as a set because its
        // order is not fixed.
        assertTrue(added.hasConflicts)

        // The keynote overlaps the tasting, not the meeting.
        assertEquals(listOf("session p-tasting"), viewModel("p-opening").conflicts())
        // The tasting overlaps both the keynote now in her agenda and the meeting.
        assertEquals(setOf("session p-opening", "meeting mt-bob-alice"), viewModel("p-tasting").conflicts().toSet())
    }

    @Test
    fun aFailedLoadEndsTheLoadingAndShowsTheError() {
        signIn("alice@example.org", "alice")
        // The server knows no such session.
        val state = viewModel("p-unknown").loaded()
        // That loaded() returned at all shows the loading flag was cleared; the list stays empty
        // and the error is set.
        assertEquals(emptyList<MeetingSelection>(), state.userAgendaConflicts)
        assertNotNull(state.errorMessage)
    }

    @Test
    fun theSheetShownForABookmarkedSessionListsItsConflicts() {
        // Through the app's graph: its session store signed in, its view model from the graph's factory.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The bookmark goes through the graph's own repository, so the view model the sheet gets
        // from the graph sees it.
        runBlocking { graph.sessionRepository.toggleSessionBookmarkAtEventWithConflictStatus("p-opening", "e-food-live") }
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val sheet = TimeConflictBottomSheet.newInstance("e-food-live", "p-opening")
        // commitNow attaches the sheet synchronously, so requireView() below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()

        val list = sheet.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.time_conflict_list)
        // The list fills asynchronously; this waits until at least one item is there.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter!!
        // Creates and binds row 0 straight through the adapter, so its text can be read without
        // relying on the RecyclerView's layout pass.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        // Exactly one row, because the keynote overlaps only the tasting.
        assertEquals(1, adapter.itemCount)
        // the session row's title (the row layout's dateText view, see ProgramViewHolder2)
        assertEquals("Cheese tasting", row.itemView.findViewById<TextView>(com.dravono.apps.R.id.dateText).text.toString())
        activityController.pause().stop().destroy()
    }

    /** A collaborator class the tested path never calls, made without its constructor. */
    private inline fun <reified T> unusedClass(): T {
        // Reads the JDK's Unsafe singleton through reflection; allocateInstance then makes a T
        // without running any constructor, so all its fields keep default values. The reified T
        // supplies the class.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
