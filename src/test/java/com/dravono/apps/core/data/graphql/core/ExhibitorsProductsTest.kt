/*
 * Builds the app's core Apollo client through CoreClientFactory on the app's interceptor chain and
 * signs Alice in before each test. It then drives exhibitor and product queries and bookmark
 * mutations against a StubServer. A new server is started per test, so bookmark state set in one
 * test does not reach another, and the on-then-off toggle assertions rely on that. The exhibitors
 * helper bypasses the normalized cache, so list reads made after a mutation come from the server.
 * ExhibitorGraphQlDataSource and CoreProductApiClient are wrapped around the same client to
 * exercise their request and response handling.
 */
package com.dravono.apps.core.data.graphql.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.di3.AppModule
import app.di3.ServerAddress
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.getDataOrThrow
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Exhibitors and products through the app's core client, made by its CoreClientFactory
 * with the app's interceptors, against the stand-in server started here.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsProductsTest {
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var sessionManager: SessionManager
    private lateinit var client: ApolloClient

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        System.setProperty("dravono.server", base)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        // This lateinit local breaks the dependency cycle. The token manager's lambda reads
        // authClient only when called, which is after it is assigned below.
        lateinit var authClient: AuthorizationAccessApiClient
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        val httpClientFactory = HttpClientFactory(
            context, null, ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, PreferencesManager(context.getSharedPreferences("app", 0))),
            AccessTokenAuthenticator(sessionManager, accessTokenManager), ClientHeaderInterceptor(config),
        )
        // The authenticated OkHttp client is passed through AppModule.provideApolloClient before
        // the factory gets it. The timeout client is a second client from the same
        // HttpClientFactory.
        val factory = CoreClientFactory(context, AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient()), httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(factory.createAuthClient(), Dispatchers.IO)
        // The client has a normalized cache, so reads that must see server-side changes have to
        // ask for NetworkOnly.
        client = factory.createCachedClient()
        // The tokens must be in the SessionManager before any test query, because the
        // authorization interceptor reads them from there.
        signIn("alice@example.org", "alice")
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    /**
     * NetworkOnly forces a server round trip, so a bookmark made by a mutation shows up even if
     * the cache holds an older list. A null search is sent as absent rather than as an explicit
     * null, through presentIfNotNull. Every call asks for the same view and event, with an empty
     * filter.
     */
    private suspend fun exhibitors(search: String?) = client.query(
        BravanoListQuery(viewId = "v-live-exhibitors", search = Optional.presentIfNotNull(search), eventId = "e-food-live",
            filter = Core_EventExhibitorListViewFilterInput(), includeFilters = true, eventIdExists = true)
    ).fetchPolicy(FetchPolicy.NetworkOnly).execute().getDataOrThrow().list.bravano

    @Test
    fun theEventsExhibitorListShowsItsExhibitorsAndItsSearch() = runBlocking {
        val all = exhibitors(null)
        // nodes[1] below depends on this exact order.
        assertEquals(listOf("Bakery Dupont", "Contoso Foods"), all.nodes.map { it.basicExhibitorInfo.name })
        assertEquals("Hall 1 - 12", all.nodes[1].withEvent?.basicExhibitorWithEvent?.booths?.single()?.name)

        // A partial term narrows the list to the one matching exhibitor.
        assertEquals(listOf("x-bakery"), exhibitors("bak").nodes.map { it.basicExhibitorInfo.id })
    }

    @Test
    fun anExhibitorBookmarkedAtTheEventShowsBookmarkedInTheList() = runBlocking {
        val toggled = client.executeMutationToData(ToggleBookmarkExhibitorOnEventLevelMutation("x-contoso", "e-food-live"))

        // The mutation payload gives the new state, and the list read afterwards checks that the
        // server kept it.
        assertEquals(true, toggled.exhibitor.withEvent?.isBookmarked)
        val contoso = exhibitors(null).nodes.single { it.basicExhibitorInfo.id == "x-contoso" }
        assertEquals(true, contoso.withEvent?.basicExhibitorWithEvent?.isBookmarked)
    }

    @Test
    fun anExhibitorBookmarkTogglesOnAndOffInItsCommunity() = runBlocking {
        val exhibitors = ExhibitorGraphQlDataSource(client)

        // Two toggles on the same fresh server: the first turns the community bookmark on, the
        // second turns it off. The `!!` fails with a NullPointerException if the field comes back
        // null.
        assertTrue(exhibitors.toggleBookmarkOnCommunityLevel("x-bakery").exhibitor.isBookmarkedOnCommunityLevel!!)
        assertFalse(exhibitors.toggleBookmarkOnCommunityLevel("x-bakery").exhibitor.isBookmarkedOnCommunityLevel!!)
    }

    @Test
    fun aProductBookmarkTogglesOnAndOffInTheCommunityAndAtTheEvent() = runBlocking {
        val products = CoreProductApiClient(client)

        assertTrue(products.toggleBookmarkProductOnCommunityLevel("pr-croissant").product.isBookmarkedOnCommunityLevel)
        assertFalse(products.toggleBookmarkProductOnCommunityLevel("pr-croissant").product.isBookmarkedOnCommunityLevel)
        // The event-level flag is separate from the community flag. After the two community
        // toggles leave that one off, the event toggle still reports the bookmark as on.
        assertEquals(true, products.toggleBookmarkProductOnEventLevel("pr-croissant", "e-food-live").product.withEvent?.isBookmarked)
    }

    @Test
    fun aProductBookmarkedInItsCommunityOpensBookmarked() = runBlocking {
        val products = CoreProductApiClient(client)

        // The community bookmark set here must show on the product page read next, through
        // productBasicInfo.
        products.toggleBookmarkProductOnCommunityLevel("pr-croissant")
        // first() takes only the first emission of the product flow.
        assertEquals(true, products.getProduct("pr-croissant", "e-food-live").first().product.productBasicInfo.isBookmarkedOnCommunityLevel)
    }

    @Test
    fun aProductOpensInItsCommunityWithoutItsEventPart() = runBlocking {
        // A null event id asks for the product with no event context, so withEvent must come back
        // null.
        val product = CoreProductApiClient(client).getProduct("pr-croissant", null).first().product

        assertEquals("Butter croissant", product.productBasicInfo.name)
        assertEquals(null, product.withEvent)
    }

    @Test
    fun aProductOpensAtTheEventWithItsExhibitor() = runBlocking {
        val product = CoreProductApiClient(client).getProduct("pr-croissant", "e-food-live").first().product

        assertEquals("Butter croissant", product.productBasicInfo.name)
        // single() requires the product to have exactly one exhibitor at this event.
        val exhibitor = product.withEvent!!.productWithEvent.bravano.single().basicEventExhibitorInfo
        assertEquals("Bakery Dupont", exhibitor.basicExhibitorInfo.name)
        assertEquals("Hall 1 - 14", exhibitor.withEvent?.basicExhibitorWithEvent?.booths?.single()?.name)
    }

    @Test
    fun anExhibitorsPageInItsCommunityShowsItsDetailsDocumentsAndProducts() = runBlocking {
        val data = ExhibitorGraphQlDataSource(client).exhibitorAtCommunityLevel("x-bakery", "c-food").first()

        val exhibitor = data.exhibitor!!.exhibitorWithCommunity
        assertEquals("http://127.0.0.1:8765/bakery", exhibitor.exhibitorData.websiteUrl)
        assertEquals(listOf("Menu"), exhibitor.documents.map { it.document.name })
        val category = exhibitor.products.subcategories.categories.single()
        assertEquals("Pastry", category.category.productCategory.name)
        assertEquals(listOf("Butter croissant"), category.products.map { it.productBasicInfo.name })
        // Empty program and member lists must give 0. A null anywhere in these safe-call chains
        // makes the assertion fail with null instead of 0.
        assertEquals(0, data.program?.basicEdgeListPlanningWithCommunity?.nodes?.size)
        assertEquals(0, data.exhibitorCommunityMembers?.profiles?.totalCount)
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // The refresh token is stored before the access token, so both are present once the first
        // request goes out.
        val callback = account.webLogin(base, email, password)
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
