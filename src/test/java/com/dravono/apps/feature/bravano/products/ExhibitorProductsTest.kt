/*
 * Runs the exhibitor products view model against a local test server, signing in afresh before
 * each test. It checks the listed products, their bookmark state and what toggling a bookmark
 * writes to the server. start puts the server's base URL in a system property before the bindings
 * are created, and stop clears it and stops the server. products wires the view model's
 * collaborators, initialises it for one exhibitor at the event and starts the first page. Tests
 * seed or read the server's store directly to set up and verify bookmarks.
 */
package com.dravono.apps.feature.bravano.products

import account.waitFor
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.product.ProductBookmarkUpdater
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.feature.briledor.product.ProductBaseDataConverter
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import product.ProductBookmarkMapper
import product.ProductListItem
import product.ProductMapper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An exhibitor's products tab: the exhibitor's products at the event, paged through the
 * tab's view model from the stand-in server with the signed-in user's bookmarks, which the tab
 * toggles through the product repository.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorProductsTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        // Set before the bindings are created and cleared in stop, so each test's bindings are
        // built while only that test's server URL is in the property.
        System.setProperty("dravono.server", server.settings.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        // blockingAwait blocks until the login completes or rethrows its error, so every test
        // starts signed in or fails here.
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    private fun products(exhibitorId: String): ExhibitorProductsViewModel {
        val b = bindings
        // One communicator instance is handed to both the bookmark use case and the view model,
        // which is how the two are connected in this wiring.
        val communicator = ProductBookmarkCommunicator()
        val viewModel = ExhibitorProductsViewModel(
            b.baseDependencies,
            BookmarkProductUseCase(b.stateManager, b.sessionManager, b.productBookmarkRepository, communicator),
            b.exhibitorRepository,
            ProductBaseDataConverter(ProductMapper()),
            communicator,
            ProductBookmarkMapper(ProductBookmarkUpdater()),
        )
        // The content context scopes the list to the event; the second argument is left null.
        viewModel.initialize(exhibitorId, null, ContentContext.Event("e-food-live"))
        // A non-pull refresh starts loading the first page; callers then poll with waitFor,
        // because the load finishes asynchronously.
        viewModel.refresh(fromPullToRefresh = false)
        return viewModel
    }

    /**
     * Keeps only product rows, dropping any other list items such as loading rows. Before the
     * state exists it returns an empty list, so waitFor predicates can call it early without
     * throwing.
     */
    private fun ExhibitorProductsViewModel.items() =
        if (isStateInitialized()) state.items.filterIsInstance<ProductListItem.ProductItem>().map { it.product } else emptyList()

    @Test
    fun anExhibitorsProductsAtTheEventAreListedWithTheUsersBookmark() {
        // Replaces the product's events field with one event entry whose bookmark list holds the
        // user's id, so the first page arrives already bookmarked.
        server.store.update("products", "pr-croissant", mapOf("events" to mapOf("e-food-live" to mapOf("bookmarkedByUserIds" to listOf("u-alice")))))

        val viewModel = products("x-bakery")

        waitFor { viewModel.items().isNotEmpty() }
        // single() also asserts that the exhibitor has exactly one product at the event.
        val product = viewModel.items().single()
        assertEquals("Butter croissant", product.name)
        assertEquals(BookmarkState.Available.Bookmarked(true), product.context.bookmarkState)
    }

    @Test
    fun aProductBookmarkedInTheTabIsBookmarkedOnTheServerAndInTheList() {
        val viewModel = products("x-bakery")
        waitFor { viewModel.items().isNotEmpty() }

        // Connectivity is set after the first page has loaded and before the toggle, which is the
        // point where the check happens.
        online()

        viewModel.toggleProductBookmark(viewModel.items().single())

        // Waits for both the list row and the server store, since the state update and the server
        // write can finish in either order.
        waitFor { viewModel.items().single().context.bookmarkState == BookmarkState.Available.Bookmarked(true) && bookmarkedAtTheEvent().isNotEmpty() }
        assertEquals(listOf("u-alice"), bookmarkedAtTheEvent())
    }

    /**
     * Walks from the product record to the event's entry. A missing bookmark list reads as empty,
     * but a missing product, events map or event entry throws and fails the test.
     */
    private fun bookmarkedAtTheEvent(): List<*> =
        ((server.store.find("products", "pr-croissant")!!["events"] as Map<*, *>)["e-food-live"] as Map<*, *>)["bookmarkedByUserIds"] as? List<*> ?: emptyList<Any>()

    /** The device on a validated internet connection, as the bookmark use case checks first. */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the capabilities to the shadow's current active network, which is what a
        // capabilities lookup for the active network then returns.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun anUnknownExhibitorsProductsEndInTheErrorMessage() {
        val viewModel = products("x-unknown")

        // Waits for an error message instead of items, because an unknown exhibitor never yields a
        // product row.
        waitFor { viewModel.isStateInitialized() && viewModel.state.errorMessage != null }
        assertEquals(emptyList<Any>(), viewModel.items())
    }

    /** A page that fails takes its loading rows away with it: no spinner stays beside the error. */
    @Test
    fun aFailedPageLeavesNoLoadingRow() {
        val viewModel = products("x-unknown")

        waitFor { viewModel.isStateInitialized() && viewModel.state.errorMessage != null }
        // Compares the raw items, not items(), so a loading row left beside the error would fail
        // here where the product-only filter would hide it.
        assertEquals(emptyList<Any>(), viewModel.state.items)
    }
}
