/*
 * Each test starts a server, sets the dravono.server property to its base URL, builds AppBindings
 * and logs in through accessRepository. It then reads productRepository.getProductDetails. With an
 * event id the result is the detail variant with its exhibitors and the event bookmark. With a
 * null event it is the summary variant.
 */
package com.dravono.apps.core.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.product.recommendation.ProductItem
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
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Opening a product: its page from the stand-in server through the graph's product
 * repository, at the event with the user's bookmark there, else in its community.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        System.setProperty("dravono.server", server.settings.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Firebase keeps its default app for the whole process and initializeApp throws if it
        // already exists, so an app is made only when none is there yet.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        // blockingAwait holds the test until the login Completable ends, and rethrows its error if
        // the login fails.
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun aProductOpenedAtTheEventShowsItsExhibitorAndTheUsersBookmarkThere() {
        // Marks the product as bookmarked by the user at this event in the server store before the
        // product is read.
        server.store.update("products", "pr-croissant", mapOf("events" to mapOf("e-food-live" to mapOf("bookmarkedByUserIds" to listOf("u-alice")))))

        val product = runBlocking { bindings.productRepository.getProductDetails("pr-croissant", "e-food-live").first() }

        // A cast used as a statement: it throws if the result is not Detail, and otherwise
        // smart-casts product to Detail for the lines below.
        product as ProductItem.Detail
        assertEquals("Butter croissant", product.content.product.name)
        assertEquals("Pastry", product.content.product.category)
        assertEquals(listOf("Bakery Dupont"), product.bravano.map { it.basic.name })
        assertEquals(BookmarkState.Available.Bookmarked(true), product.bookmarkState)
    }

    @Test
    fun aProductOpenedWithoutAnEventIsItsCommunityPage() {
        val product = runBlocking { bindings.productRepository.getProductDetails("pr-croissant", null).first() }

        assertTrue(product is ProductItem.Summary)
        // Not bookmarked: only the other test updates the store, and each test starts its own
        // server in start().
        assertEquals(BookmarkState.Available.Bookmarked(false), product.content.product.bookmarkState)
    }
}
