/*
 * Wires the app's HTTP and GraphQL stack by hand from its own factories and interceptors. The
 * stack is pointed at a fresh StubServer per test through the `dravono.server` property. The token
 * manager and the auth client depend on each other, so the manager gets a lambda that reads a
 * lateinit auth client assigned only once the core factory exists. Each test signs in through the
 * server's web login and stores the tokens in the SessionManager that the interceptors read. The
 * tests then check a mutation followed by a query, a bad access token being replaced, and a chat
 * subscription receiving a sent message.
 */
package com.dravono.apps.core.data.graphql

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.di3.AppModule
import app.di3.ServerAddress
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.ApolloClientFactory
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.graphql.executeMutationToData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The app's GraphQL clients, made by its own factories (CoreClientFactory, ApolloClientFactory) on
 * the HTTP client of HttpClientFactory with the app's interceptors, as the graph makes them, run
 * against the stand-in server started here, which `dravono.server` points them at.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQlClientsTest {
    private lateinit var server: StubServer
    private lateinit var base: String
    /**
     * Shared by signIn and the interceptors, so the tokens written here are the ones later
     * requests carry.
     */
    private lateinit var sessionManager: SessionManager
    private lateinit var coreClientFactory: CoreClientFactory
    private lateinit var chatClientFactory: ApolloClientFactory

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        // The property is set before the app config is read below, so every client built next
        // targets this server.
        System.setProperty("dravono.server", base)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        // Mode 0 is Context.MODE_PRIVATE.
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        val preferencesManager = PreferencesManager(context.getSharedPreferences("app", 0))
        // This is declared before it can be built. The token manager needs the auth client, but
        // the auth client comes from a factory that needs the HTTP client, which in turn needs the
        // token manager.
        lateinit var authClient: AuthorizationAccessApiClient
        // The lambda defers reading authClient until the manager actually needs it. A read before
        // authClient is assigned below would throw UninitializedPropertyAccessException.
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        val httpClientFactory = HttpClientFactory(
            context,
            null,
            ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, preferencesManager),
            AccessTokenAuthenticator(sessionManager, accessTokenManager),
            ClientHeaderInterceptor(config),
        )
        // The authenticated client carries the authorization header interceptor and the token
        // authenticator, and both the core and chat clients below are built on it.
        val okHttpClient = AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient())
        coreClientFactory = CoreClientFactory(context, okHttpClient, httpClientFactory.createTimeoutClient(), config)
        // This completes the cycle opened above; from here on the token manager can reach the auth
        // client.
        authClient = AuthorizationAccessApiClient(coreClientFactory.createAuthClient(), Dispatchers.IO)
        chatClientFactory = ApolloClientFactory(config, AppModule.provideSubscriptionClient(okHttpClient))
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, so nothing built afterwards resolves
        // this server's address.
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun profileChangedByAMutationIsReadBackByTheSelfQuery() = runBlocking {
        signIn("alice@example.org", "alice")
        // The cached client's HTTP layer adds the signed-in user's token to each call made through
        // this wrapper.
        val client = CoreApolloClient(coreClientFactory.createCachedClient(), PayloadErrorHandler(), PaginationInputFactory())

        val updated = client.updateUser(Core_UpdateUserV2Input(firstName = Optional.present("Alicia")))

        // The mutation's response only confirms the user. The new first name is checked through a
        // separate self query, so the test proves the server kept it.
        assertEquals("u-alice", updated.self.user?.id)
        val self = client.getSelf()
        assertEquals("Alicia", self.selfUser?.baseSelfUserV2?.firstName)
        assertEquals("alice@example.org", self.authUser.emails.first().address)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedBeforeTheQueryIsSent() = runBlocking {
        signIn("alice@example.org", "alice")
        // The stored access token is overwritten with a bad value. The query below must still
        // succeed as Alice, and the stored token must end up replaced.
        sessionManager.accessToken = "expired"
        val client = CoreApolloClient(coreClientFactory.createCachedClient(), PayloadErrorHandler(), PaginationInputFactory())

        assertEquals("u-alice", client.getSelf().authUser.id)
        assertNotEquals("expired", sessionManager.accessToken)
    }

    @Test
    fun aSentMessageReachesTheNewMessageSubscription() = runBlocking {
        val token = signIn("bob@example.org", "bob")
        val client = chatClientFactory.createApolloClient()

        val received = async(Dispatchers.IO) {
            // Waits up to 20,000 ms for the first response whose data is non-null. If none
            // arrives, withTimeout throws TimeoutCancellationException, which surfaces at await.
            withTimeout(20_000) { client.subscription(NewMessageSubscription(CHANNEL, token)).toFlow().first { it.data != null } }
        }
        // The pause lets the subscription be set up before the mutation is sent, so the message is
        // posted after the listener exists.
        delay(3_000)
        val sent = client.executeMutationToData(SendMessageMutation("u-bob", CreateMessageInput(channelId = CHANNEL, textContent = Optional.present("Hello from the app"))))

        val message = received.await().dataOrThrow().newMessage.messageFragment
        // Matching ids ties the received event to this exact mutation rather than to any other
        // message on the channel.
        assertEquals(sent.postMessage.messageFragment.id, message.id)
        assertEquals("Hello from the app", message.content)
    }

    /** Signs in through the stand-in's web login, stores the session's tokens as the app does, returns the access token. */
    private fun signIn(email: String, password: String): String {
        // webLogin returns the login callback URL, whose query parameters carry both tokens.
        val callback = account.webLogin(base, email, password)
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
        // A callback without access_token fails here with a NullPointerException.
        return sessionManager.accessToken!!
    }

    private companion object {
        const val CHANNEL = "11111111-1111-4111-8111-111111111111"
    }
}
