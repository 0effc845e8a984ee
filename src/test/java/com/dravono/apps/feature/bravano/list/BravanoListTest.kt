/*
 * Builds BravanoListViewModel by hand from an AppBindings graph made per test, each test against a
 * fresh StubServer whose base URL goes into the dravono.server property before the bindings exist.
 * start signs in through the web login and copies the callback's tokens into the session manager.
 * Tests then initialize the view model for an event and view, refresh it and poll its state with
 * waitFor. The bookmark tests also mark the device online and compare the row's bookmark state
 * with the server store's record for the event.
 */
package com.dravono.apps.feature.bravano.list

import account.waitFor
import ads.banner.BannerAdvertManager
import ads.banner.BannerAdvertSelector
import analytics.screens.AnalyticsTrackers
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.eventfilter.SearchStateHolder
import app.generated.AppBindings
import app.model.AggregationItemsMapper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.core.data.AnalyticsContextUseCase
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.feature.bravano.ExhibitorSimpleInfoGenerator
import exhibitor.ui.BookmarkContextUpdater
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.base.UiEvent
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An event's exhibitor list view, paged through its view model from the stand-in server,
 * and narrowed by the search the filter screen submits.
 */
@RunWith(RobolectricTestRunner::class)
class BravanoListTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        val base = server.settings.baseUrl
        // Published before AppBindings is constructed below, so anything in the graph that reads
        // the property at creation gets this test's server.
        System.setProperty("dravono.server", base)
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        // The login callback carries both tokens as query parameters; the session manager needs
        // both for authenticated calls.
        val callback = account.webLogin(base, "alice@example.org", "alice")
        bindings.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        bindings.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    /**
     * Each call makes a new view model, but all of them share this test's repositories and
     * bookmark communicator.
     */
    private fun viewModel(): BravanoListViewModel {
        val b = bindings
        return BravanoListViewModel(
            baseDependencies = b.baseDependencies,
            bookmarkExhibitorUseCase = BookmarkExhibitorUseCase(b.stateManager, b.sessionManager, b.exhibitorBookmarkRepository, b.exhibitorBookmarkCommunicator),
            exhibitorBookmarkCommunicator = b.exhibitorBookmarkCommunicator,
            exhibitorRepository = b.exhibitorRepository,
            exhibitorContextEditor = BookmarkContextUpdater(),
            exhibitorListAnalyticsUseCase = BravanoAnalytics(b.eventTracker),
            bannerGenerator = BannerAdvertManager(BannerAdvertSelector(b.inMemoryAdIdStore)),
            bannerAdsAnalyticsUseCase = b.bannerAdvertTracker,
            listCreator = ExhibitorListBuilder(AggregationItemsMapper(b.resourceProvider, b.eventDateFormatter)),
            exhibitorSimpleInfoGenerator = ExhibitorSimpleInfoGenerator(b.eventExhibitorMapper),
            exhibitorItemGenerator = ExhibitorListMapper(),
            exhibitorSummaryToExhibitorContentConverter = ExhibitorContentMapper(b.eventExhibitorMapper),
            analyticsUseCase = AnalyticsContextUseCase(b.communityRepository, b.eventRepository2, AnalyticsTrackers.Builder().build()),
            eventViewAnalyticsUseCase = b.eventViewAnalyticsUseCase,
        )
    }

    @Test
    fun anEventsExhibitorListShowsItsExhibitorsAndTheSearchNarrowsThem() {
        val viewModel = viewModel()
        val filters = SearchStateHolder()
        viewModel.initialize(ContentContext.Event("e-food-live"), "v-live-exhibitors", filters)
        viewModel.refresh(fromPullToRefresh = false)
        // The wait compares exact order, so the list must hold Bakery Dupont before Contoso Foods.
        waitFor { names(viewModel) == listOf("Bakery Dupont", "Contoso Foods") }

        // A search pushed into the holder's searchState re-filters the already loaded view model;
        // only names matching "conto" should remain.
        filters.searchState.accept(SearchStateHolder.Search("conto", true))
        waitFor { names(viewModel) == listOf("Contoso Foods") }
    }

    /** The device on a validated internet connection, as the bookmark use case checks first. */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Both the INTERNET and the VALIDATED capabilities are set on the active network; with
        // either one missing the device would not count as validated online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun loadedList(): BravanoListViewModel {
        val viewModel = viewModel()
        viewModel.initialize(ContentContext.Event("e-food-live"), "v-live-exhibitors", SearchStateHolder())
        // loadedList also calls onStart before refresh and waits for exactly two exhibitors, the
        // state both bookmark tests start from.
        viewModel.onStart()
        viewModel.refresh(fromPullToRefresh = false)
        waitFor { names(viewModel).size == 2 }
        return viewModel
    }

    /**
     * single throws when there is no x-contoso row or more than one.
     */
    private fun contoso(viewModel: BravanoListViewModel) =
        viewModel.state.items.filterIsInstance<ExhibitorContent>().single { it.exhibitor.id == "x-contoso" }

    /**
     * Walks exhibitors/x-contoso → events → e-food-live → bookmarkedByUserIds; the !! and the map
     * casts throw if the record or the event entry is missing, while a missing ids list reads as
     * empty.
     */
    private fun bookmarkedAtTheEvent(): List<*> =
        ((server.store.find("exhibitors", "x-contoso")!!["events"] as Map<*, *>)["e-food-live"] as Map<*, *>)["bookmarkedByUserIds"] as? List<*> ?: emptyList<Any>()

    @Test
    fun bookmarkingAnExhibitorOfTheListMarksItOnTheServerAndInTheList() {
        // A credentials login, awaited synchronously, so the bookmark use case sees a signed-in
        // user.
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        online()
        val viewModel = loadedList()

        viewModel.toggleBookmarkState(contoso(viewModel))

        // Both conditions are awaited together because the row's state and the server record
        // update separately.
        waitFor { contoso(viewModel).exhibitor.context.bookmark == BookmarkState.Available.Bookmarked(true) && bookmarkedAtTheEvent().isNotEmpty() }
        assertEquals(listOf("u-alice"), bookmarkedAtTheEvent())
    }

    @Test
    fun withoutASignedInUserTheBookmarkAsksForTheLoginAndTheRowKeepsItsState() {
        online()
        val viewModel = loadedList()

        viewModel.toggleBookmarkState(contoso(viewModel))

        // Without a login, the toggle emits ShowLoginInfoPrompt; the checks below show that
        // neither the row nor the server record changed.
        waitFor { viewModel.actions.value is UiEvent.ShowLoginInfoPrompt }
        assertEquals(BookmarkState.Available.Bookmarked(false), contoso(viewModel).exhibitor.context.bookmark)
        assertEquals(emptyList<Any>(), bookmarkedAtTheEvent())
    }

    /**
     * Names come in the state's item order, skipping items that are not exhibitor content.
     */
    private fun names(viewModel: BravanoListViewModel) =
        viewModel.state.items.filterIsInstance<ExhibitorContent>().map { it.exhibitor.name }
}
