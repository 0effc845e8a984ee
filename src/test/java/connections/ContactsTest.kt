/*
 * Checks the contacts client and the contacts mapper together. It starts a StubServer and points
 * the app at it through the dravono.server system property. It then wires the app's HTTP and
 * GraphQL client factories with the session manager and token interceptors, signs in, fetches an
 * event's contact nodes and maps each node to a contact row. The assertions fix the order, names,
 * user ids, statuses and connection time the mapper yields. start must run before signIn, because
 * signIn writes into the session manager the interceptors were given; stop clears the property and
 * stops the server.
 */
package connections

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.connection2.PublicPersonConverter
import app.connection2.UserInfoConverter
import app.contacts.model.ContactStatus
import app.contacts.model.ContactStatusMapper
import app.di3.AppModule
import app.di3.ServerAddress
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.CoreContactsApiClient
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Contacts: the signed-in user's contacts of an event, as the stand-in server holds them,
 * fetched by the app's contacts client on its core GraphQL client and mapped to the rows the
 * contact tables keep.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var sessionManager: SessionManager
    private lateinit var contactsApi: CoreContactsApiClient

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        // Cleared again in stop, so the property does not carry over to other tests in the same
        // JVM.
        System.setProperty("dravono.server", base)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        // The session goes to a private shared-preferences file (mode 0 is MODE_PRIVATE), and
        // signIn later writes the tokens into it through this session manager.
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        // The lateinit local breaks a cycle. AccessTokenManager needs the auth client, which is
        // built from factories that already need the manager. The lambda reads authClient only
        // when called, and by then it has been assigned at the end of start.
        lateinit var authClient: AuthorizationAccessApiClient
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        val httpClientFactory = HttpClientFactory(
            context,
            null,
            ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, PreferencesManager(context.getSharedPreferences("app", 0))),
            AccessTokenAuthenticator(sessionManager, accessTokenManager),
            ClientHeaderInterceptor(config),
        )
        // The authenticated client carries the header interceptors and the authenticator; the
        // timeout client is passed to the core client factory separately.
        val okHttpClient = AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient())
        val coreClientFactory = CoreClientFactory(context, okHttpClient, httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(coreClientFactory.createAuthClient(), Dispatchers.IO)
        // Contacts use the cached core client, while authorization uses the auth client from the
        // same factory.
        contactsApi = CoreContactsApiClient(coreClientFactory.createCachedClient())
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun theEventsContactsOnTheServerBecomeContactRows() = runBlocking {
        signIn("alice@example.org", "alice")
        val mapper = ContactsMapper(
            PublicPersonConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))),
            ContactStatusMapper(),
        )

        // mapNotNull drops any node the mapper returns null for, so the expected list holds only
        // mapped rows in node order.
        val rows = contactsApi.getContactsAtEventLevel(null, "e-food-live").nodes.mapNotNull { mapper.toEventContact(it, "e-food-live") }

        // Bob comes first here while the screen test shows Carla first: this list keeps node
        // order, and the screen sorts by connection date. Carla has no user id and RECORD status;
        // Bob is a two-way connection.
        assertEquals(
            listOf(Triple("Bob", "u-bob", ContactStatus.CONNECTED_TWO_WAY), Triple("Carla", null, ContactStatus.RECORD)),
            rows.map { Triple(it.contact.firstName, it.contact.userId, it.contact.status) },
        )
        // Pins the connection time of the first row, Bob, including its minutes and its Z zone as
        // printed by toString.
        assertEquals("2026-11-02T09:30Z", rows[0].contact.connected.toString())
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // Without an AppBackend, the login goes through account.webLogin with the server's base
        // URL.
        val callback = account.webLogin(base, email, password)
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
