/*
 * Builds MyEventScheduleViewModel by hand from an in-process AppBackend and converters taken from
 * the app's graph, then calls loadTabs and waits for a settled LoadState. A Success carries the
 * visible tabs and the index of the selected one. With meetings at the event, both tabs show and
 * the requested meetings tab is selected. Without meetings, only the schedule shows and the
 * request falls back to index 0; with no sign-in, the server's refusal surfaces as Error. Each
 * test gets its own backend, stopped after it.
 */
package com.dravono.apps.feature.briledor.schedule.event

import account.AppBackend
import account.waitFor
import android.app.Application
import app.generated.graphBindings
import app.intents.AgendaTab
import app.meeting.HostMeetingMapper
import app.meeting.MyMeetingsDataMapper
import app.schedulers.SchedulerProvider
import bookedmeetings.BookedMeetingDataConverter
import briledor.VisitsTab
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.MeetingStatusStore
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.MeetingsRepositoryImpl
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.collections.immutable.toImmutableList
import meetings.MeetingsConverter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.LoadState
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * My schedule at an event opens on its tabs from the stand-in server: the schedule always,
 * the meetings tab when the user has meetings there (Core_meetings), on the tab asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MyEventScheduleViewModelTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    /**
     * A getter, so the cast to Application runs on each use against the backend's current context.
     */
    private val app get() = backend.context as Application

    private fun viewModel(tab: AgendaTab): MyEventScheduleViewModel {
        val graph = app.graphBindings()
        // Mixes real background pools with trampoline, which runs its tasks at once on the
        // subscribing thread.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(app.resources)
        val tracker = EventTracker(TrackingModule().createTrackingRepository(app, OkHttpClient(), schedulers, backend.config), Gson())
        // The event repository is an inert proxy: its Rx methods never emit, so only the meetings
        // repository below feeds the tab loading.
        val base = BaseDependencies(
            backend.sessionManager, inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulers, resources, tracker,
        )
        // Uses the backend's own Apollo and core clients, so meeting queries go to the in-process
        // server with the session set by signIn.
        val meetings = MeetingsRepositoryImpl(
            backend.apolloClient, backend.coreClient, MeetingApiClient(backend.apolloClient), CoreSlotsApiClient(backend.apolloClient),
            graph.meetingConflictDataConverter, graph.meetingDetailsConverter, graph.userAgendaConflictsDataConverter,
            MyMeetingsDataMapper(HostMeetingMapper(graph.meetingConflictDataConverter)),
            MeetingsConverter(BookedMeetingDataConverter(graph.meetingConflictDataConverter)), graph.slotConverter,
            graph.attendanceFeedbackMapper, PayloadErrorHandler(), MeetingStatusStore(),
        )
        // InitData carries the event id and the tab asked for; the expected selected index in each
        // test follows from that tab.
        return MyEventScheduleViewModel(
            InitData("e-food-live", tab), resources, MyEventScheduleTabsConverter(),
            MyEventScheduleInfoUseCase(MyEventScheduleInfoFactory(), meetings), base,
        )
    }

    private fun signIn(email: String, password: String) {
        // The web login returns a callback whose query parameters hold both tokens; copying them
        // into the session manager is what makes later requests authenticated.
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    /**
     * loadTabs starts the load, then polling ends only once state exists and is no longer Loading;
     * isStateInitialized is checked first so state is never read before its first value.
     */
    private fun MyEventScheduleViewModel.loaded(): LoadState {
        loadTabs()
        waitFor { isStateInitialized() && state != LoadState.Loading }
        return state
    }

    @Test
    fun aUserWithAMeetingAtTheEventGetsTheMeetingsTabAsked() {
        signIn("alice@example.org", "alice")

        val state = viewModel(AgendaTab.MY_MEETINGS).loaded()

        // Index 1 points at MyMeeting in the list [MySchedule, MyMeeting], matching the
        // MY_MEETINGS request.
        assertEquals(LoadState.Success(listOf(VisitsTab.MySchedule, VisitsTab.MyMeeting).toImmutableList(), 1), state)
    }

    @Test
    fun withoutMeetingsOnlyTheScheduleShowsAndTheMeetingsTabFallsBackToIt() {
        signIn("dana@example.org", "dana")

        val state = viewModel(AgendaTab.MY_MEETINGS).loaded()

        // Only MySchedule remains, so the MY_MEETINGS request resolves to index 0.
        assertEquals(LoadState.Success(listOf<VisitsTab>(VisitsTab.MySchedule).toImmutableList(), 0), state)
    }

    @Test
    fun signedOutTheServersRefusalShowsAsAnError() {
        // No signIn here, so the session holds no tokens and the server refuses the request.
        val state = viewModel(AgendaTab.MY_SCHEDULE).loaded()

        assertTrue(state is LoadState.Error)
    }
}
