/*
 * Checks an event's products list from two sides: the product repository with its mapper, and the
 * list's view model. Before each test a fresh server and a fresh AppBindings object graph are
 * created, and the test user signs in through the access repository. After each test the server is
 * stopped. The first test marks one product as bookmarked, reads the first page of view
 * v-live-products and checks the mapped content. The second wires ProductsListViewModel by hand
 * from the bindings, runs it while idling the main looper, then pushes a search and waits for the
 * list to narrow.
 */
package com.dravono.apps.feature.items.list

import account.waitFor
import android.content.Context
import android.os.Looper
import app.eventfilter.SearchStateHolder
import app.product.ProductBookmarkUpdater as ProductContextUpdater
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.list.ListItemsFactory
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.core.data.model.BookmarkState
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.ProductBookmarkMapper
import product.ProductMapper
import product.ProductViewParams
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An event's products list: a product list view's first page from the stand-in server
 * through the product repository, made into the list's content by its mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsListTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        System.setProperty("dravono.server", server.settings.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        // blockingAwait holds the test until the login completes, so the repository calls below
        // run with a session.
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun anEventsProductsListShowsItsProductsWithTheUsersBookmarksThere() {
        // Stores, under events → e-food-live → bookmarkedByUserIds, the signed-in user's id for
        // the croissant only.
        server.store.update("products", "pr-croissant", mapOf("events" to mapOf("e-food-live" to mapOf("bookmarkedByUserIds" to listOf("u-alice")))))

        val page = runBlocking {
            // first() takes the flow's first emission, the first page, and runBlocking holds the
            // test thread until it arrives.
            bindings.productRepository.getProducts("v-live-products", null, ProductViewParams(null, null, emptyList(), "e-food-live")).first()
        }
        val content = ProductListMapper(bindings.appColoringProvider, ProductMapper()).toListContent(page)

        assertTrue(content is ListContent.WithEvent)
        assertTrue(content.isGrid)
        assertEquals(listOf("Pastry"), content.subcategories.map { it.name })
        val products = content.products.items.map { (it as ProductItem).product }
        assertEquals(listOf("Butter croissant", "Granola mix"), products.map { it.name })
        // Bookmark state is per event and per user, so the croissant reads Bookmarked(true) and
        // the granola Bookmarked(false).
        assertEquals(
            listOf(BookmarkState.Available.Bookmarked(true), BookmarkState.Available.Bookmarked(false)),
            products.map { it.context.bookmarkState },
        )
    }

    @Test
    fun theListsViewModelShowsTheProductsAndASearchNarrowsThem() {
        val b = bindings
        // The same communicator goes to the bookmark use case and to the view model, which links
        // the two.
        val communicator = ProductBookmarkCommunicator()
        // Kept in a variable so the test can push a search into the same holder the view model
        // reads.
        val filters = SearchStateHolder()
        val viewModel = ProductsListViewModel(
            b.baseDependencies, ProductsListInitData(ContentContext.Event("e-food-live"), "v-live-products", null), filters,
            b.resourceProvider, ListItemsFactory(b.resourceProvider),
            BookmarkProductUseCase(b.stateManager, b.sessionManager, b.productBookmarkRepository, communicator),
            b.eventTracker, b.productRepository, communicator, ProductListMapper(b.appColoringProvider, ProductMapper()),
            b.productsViewTracker, ProductBookmarkUpdater(ProductBookmarkMapper(ProductContextUpdater())),
            b.bannerAdvertManager, b.bannerAdvertTracker, b.eventViewAnalyticsUseCase,
        )
        // Reads the current state and keeps only product rows, skipping any other item kind.
        fun names() = viewModel.state.items.filterIsInstance<ProductItem>().map { it.product.name }

        // onCreate is called before run, as the view model's lifecycle order.
        viewModel.onCreate()
        viewModel.run()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); names() == listOf("Butter croissant", "Granola mix") }

        // A search for "gran" must leave only the granola, which shows the list is re-filtered
        // from the holder's state.
        filters.searchState.accept(SearchStateHolder.Search("gran", true))
        waitFor { shadowOf(Looper.getMainLooper()).idle(); names() == listOf("Granola mix") }
    }
}
