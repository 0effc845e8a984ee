/*
 * Tests the programme list's view model against a local server run by AppBackend, with its whole
 * dependency graph built by hand. Each test gets a fresh backend and signs in before anything
 * touches it. The helpers share one chain of converters and one Apollo client. `viewModel` builds
 * a list repository, a bookmark use case and the view model itself, and the use case and view
 * model receive the same bookmark store. Results are read through `programs()`, which `waitFor`
 * polls until the view model's asynchronous loads have produced the expected rows.
 */
package com.dravono.apps.feature.sessions.list

import account.AppBackend
import account.waitFor
import ads.banner.BannerAdvertManager
import ads.banner.BannerAdvertSelector
import ads.banner.BannerAdvertTracker
import ads.banner.InMemoryAdIdStore
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import analytics.screens.AnalyticsTrackers
import app.connection2.UserInfoConverter
import app.event.BasicExhibitorDataConverter
import app.event.EventAdvertisementConverter
import app.event.ExhibitorConverter
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.eventfilter.SearchStateHolder
import app.generated.graphBindings
import app.listing.Program
import app.listing.SeatAvailabilityResolver
import app.schedulers.SchedulerProvider
import appstate.StateManager
import chat.ChannelSimpleConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.SessionBookmarkRepository
import com.dravono.apps.core.data.graphql.CursorPaginationMapper
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.model.session.SessionListApiToDomainModelConverter
import com.dravono.apps.core.data.model.session.SessionListCursorApiToDomainModelConverter
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.RatedSessionRepositoryImpl
import com.dravono.apps.core.data.repository.SessionListRepository
import com.dravono.apps.core.data.repository.SessionRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.ListItemsFactory
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.google.gson.Gson
import connections.ConnectionStatusMapper
import event.Aggregation
import event.AggregationConverter
import event.DateAggregation
import event.NoAggregation
import event.PaginationDataConverter
import event.SessionStatusResolver
import filter.ContentFilter
import filter.EventFilterGenerator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import session.BasicInfoConverter
import session.SessionDetailsConverter
import session.SessionListInfoConverter
import sessionanalytics.SessionAnalyticsUseCase
import tracking.EventTracker
import tracking2.TrackingModule
import java.time.ZonedDateTime

/**
 * Through the programme list's view model: an event's session list view loads its
 * sessions from the stand-in server, and bookmarking one that overlaps a session already in the
 * user's agenda marks it bookmarked there and asks for the conflict sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramListViewModelTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
        // Blocks until the login completes, so every repository built afterwards sees a signed-in
        // session.
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() = backend.stop()

    private val app get() = backend.context as Application
    /**
     * Passed positionally: io, the Android main thread, computation, then single. Unlike the
     * properties below, it touches nothing from the backend, so it can be built eagerly.
     */
    private val schedulers = SchedulerProvider(Schedulers.io(), AndroidSchedulers.mainThread(), Schedulers.computation(), Schedulers.single())
    private val tracker by lazy { EventTracker(TrackingModule().createTrackingRepository(app, OkHttpClient(), schedulers, backend.config), Gson()) }
    private val events by lazy { inert(EventRepository2::class.java) }
    /**
     * Shared by the list view model and the filter view model; it is lazy for the same reason as
     * `tracker`.
     */
    private val base by lazy {
        val resources = ResourceProvider(app.resources)
        BaseDependencies(backend.sessionManager, events, ErrorMessageProvider(resources, NetworkExceptionValidator()), schedulers, resources, tracker)
    }

    /**
     * One aggregation converter feeds the exhibitor, basic-info and session converters, so every
     * level maps aggregations the same way.
     */
    private val aggregations = AggregationConverter()
    private val exhibitors = BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), aggregations)
    private val basicInfo = BasicInfoConverter(aggregations)
    private val sessions = SessionDetailsConverter(basicInfo, ExhibitorConverter(exhibitors), exhibitors, BookmarkApiToBookmarkStateConverter())
    /**
     * Lazy because it wraps the backend's Apollo client. It is shared by the list repository and
     * every `sessionRepository()`.
     */
    private val client by lazy {
        val people = BasicPersonInfoConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())), aggregations)
        CoreSessionApolloClient(backend.apolloClient, PaginationDataConverter(), people, EventFilterGenerator())
    }

    /**
     * Builds a new repository on each call. The two `notUsed()` collaborators and the two lambdas
     * cover parts no test reaches, and if session details or a discussion were ever requested,
     * `error` would fail the test at once.
     */
    private fun sessionRepository(): SessionRepository2 {
        val graph = app.graphBindings()
        return SessionRepository2(
            client, notUsed(), notUsed(),
            { error("no session details here") }, { error("no discussion here") }, ChannelSimpleConverter(), basicInfo,
            PaginationDataConverter(), sessions, ExhibitorConverter(exhibitors), EventAdvertisementConverter(),
            graph.selectedEventRepository, graph.eventsCache,
            SessionListInfoConverter(aggregations), EventFilterGenerator(), RatedSessionRepositoryImpl(), Dispatchers.IO,
        )
    }

    /**
     * By default the list has no aggregation, uses the first day and gets a fresh filter holder.
     * Tests pass their own holder when they need to push filter changes into the running view
     * model.
     */
    private fun viewModel(
        aggregation: Aggregation = NoAggregation,
        day: ZonedDateTime = ZonedDateTime.parse("2024-01-01T00:00:00Z"),
        filters: SearchStateHolder = SearchStateHolder(),
    ): ProgramListViewModel {
        val graph = app.graphBindings()
        val resources = ResourceProvider(app.resources)
        val listRepository = SessionListRepository(
            client, CursorPaginationMapper(),
            SessionListApiToDomainModelConverter(sessions, PaginationDataConverter(), EventAdvertisementConverter()),
            sessions, SessionListCursorApiToDomainModelConverter(),
        )
        // The same store instance goes to both the bookmark use case and the view model, so a
        // bookmark written by the use case is held in the object the list reads.
        val store = SessionBookmarkRepository()
        val useCase = BookmarkProgramUseCase(onlineStateManager(app), backend.sessionManager, sessionRepository(), events, SeatAvailabilityResolver(), store)
        // The list is opened for view "v-live-sessions" in event "e-food-live", with the given
        // aggregation and day.
        return ProgramListViewModel(
            base,
            app,
            ProgramListInitData("v-live-sessions", ContentContext.Event("e-food-live"), aggregation, day),
            filters, useCase, DateProvider(), graph.eventDateFactory, SessionContextEditor(),
            BannerAdCache { BannerAdvertManager(BannerAdvertSelector(InMemoryAdIdStore())) }, BannerAdvertTracker(tracker),
            listRepository, graph.sessionDetailsMapper, store, RecommendedPlanningTracker(tracker), ListItemsFactory(resources),
            ProgramViewStateResolver(), ViewStateRegistry(), SessionStatusResolver(DateProvider()),
        )
    }

    /** The device on a validated internet connection, as the app's state manager checks before a bookmark. */
    private fun onlineStateManager(app: Application): StateManager {
        // Robolectric shadows give the active network the internet and validated capabilities
        // before the StateManager is built on the same application.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return StateManager(app, backend.accessRepository())
    }

    /** A collaborator the tested paths never call, made without its constructor. */
    private inline fun <reified T> notUsed(): T {
        // Reads the Unsafe singleton from its private field. `allocateInstance` then creates a T
        // without running any constructor, so all its fields keep their default values; `reified`
        // is what makes `T::class.java` available.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * Before the first state emission `state` cannot be read, so this returns an empty list and
     * `waitFor` simply keeps polling. Rows other than `Program` are dropped.
     */
    private fun ProgramListViewModel.programs() =
        if (isStateInitialized()) state.items.filterIsInstance<Program>() else emptyList()

    @Test
    fun theEventsSessionsAreListedFromTheServer() {
        // With the defaults there is no aggregation, so all three sessions of the view load in
        // server order.
        val model = viewModel()
        model.initialize()
        waitFor { model.programs().size == 3 }

        assertEquals(listOf("Opening keynote", "Cheese tasting", "Closing panel"), model.programs().map { it.title })
        // Alice keeps the cheese tasting in her agenda.
        assertEquals(listOf(false, true, false), model.programs().map { it.sessionContext.bookmark.isBookmarked() })
    }

    @Test
    fun aDaysTabListsOnlyThatDaysSessions() {
        // The second day is used both as the date aggregation and as the list's day. Of the three
        // sessions, only the closing panel falls on it.
        val day = ZonedDateTime.parse("2024-01-02T00:00:00Z")
        val model = viewModel(DateAggregation(day, "2024-01-02"), day)
        model.initialize()
        waitFor { model.programs().isNotEmpty() }

        assertEquals(listOf("Closing panel"), model.programs().map { it.title })
    }

    @Test
    fun aSelectedTrackKeepsOnlyItsSessions() {
        val filters = SearchStateHolder()
        val model = viewModel(filters = filters)
        model.initialize()
        // Waits for the unfiltered load first, so that the drop from three rows to one below can
        // only come from the filter.
        waitFor { model.programs().size == 3 }

        // Emitting on the holder's relay while the view model is running makes it reload with the
        // "f-track" filter set to the workshops track.
        filters.selectedFilters.accept(listOf(ContentFilter("f-track", listOf("t-workshops"))))
        waitFor { model.programs().size == 1 }

        assertEquals(listOf("Cheese tasting"), model.programs().map { it.title })
    }

    @Test
    fun theViewsDaysBecomeTheListsTabs() {
        // The filter view model loads the view's aggregations for the tabs. It needs the full
        // session repository, not the list repository.
        val model = ProgramFilterViewModel(
            base, InitData("v-live-sessions", ContentContext.Event("e-food-live")), sessionRepository(), SessionAnalyticsUseCase(tracker),
            AnalyticsTrackers.Builder().build(), ViewStateRegistry(), DayIndexFinder(DateProvider()), SearchStateHolder(), EventViewAnalyticsUseCase(tracker),
        )
        // Loads as an ordinary first load, not as a pull-to-refresh.
        model.refresh(fromPullToRefresh = false)
        waitFor { model.state.items.isNotEmpty() }

        // Each tab's aggregation value must be a DateAggregation; the cast fails the test
        // otherwise. Its date, as a local date, gives one tab per day in order.
        assertEquals(
            listOf("2024-01-01", "2024-01-02"),
            model.state.items.map { (it.aggregationValue as DateAggregation).date.toLocalDate().toString() },
        )
        assertEquals(null, model.state.errorMessage)
    }

    @Test
    fun bookmarkingAnOverlappingSessionMarksItAndOpensTheConflictSheet() {
        val model = viewModel()
        model.initialize()
        waitFor { model.programs().size == 3 }
        // The observer is registered before the bookmark so that the event the bookmark causes is
        // collected. `single()` below then also checks that exactly one event arrived.
        val events = mutableListOf<ProgramListEvent>()
        model.stateStream2.observeForever { events += it }

        // The opening keynote overlaps the cheese tasting that is already bookmarked, so the view
        // model should emit the conflict event for it.
        model.bookmarkProgram(model.programs().first { it.id == "p-opening" })
        waitFor { events.isNotEmpty() }

        assertEquals(ProgramListEvent.OpenSessionConflictBottomSheet(eventId = "e-food-live", sessionId = "p-opening"), events.single())
        assertTrue(model.programs().first { it.id == "p-opening" }.sessionContext.bookmark.isBookmarked())
        // The bookmark is also checked on the server record: the signed-in user's id must be in
        // the keynote's bookmarkedByUserIds.
        val opening = backend.server.store.list("plannings").first { it["id"] == "p-opening" }
        assertTrue("u-alice" in opening["bookmarkedByUserIds"] as List<*>)
        // The closing panel stays unbookmarked, so the bookmark changed only the tapped row.
        assertFalse(model.programs().first { it.id == "p-closing" }.sessionContext.bookmark.isBookmarked())
    }
}
