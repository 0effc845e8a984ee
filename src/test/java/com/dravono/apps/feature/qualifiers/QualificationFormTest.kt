/*
 * Runs the qualification form against a stub server over the app's real networking stack. `start`
 * builds the session manager, token handling, HTTP and GraphQL clients and a
 * `LeadQualificationRepository` from real converters, then signs Bob in. Each test builds a
 * `QualificationFormViewModel` for one connection id, with proxies standing in for the local
 * repositories. It drives the main looper until the UI state or event it expects appears. The
 * tests then check what the stub server's store and the recorded contact info hold.
 */
package com.dravono.apps.feature.qualifiers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.connection2.UserInfoConverter
import app.contact.ContactInfo
import app.di3.AppModule
import app.di3.ServerAddress
import app.event.BasicEventDataConverter
import app.event.BasicExhibitorDataConverter
import app.event.EventTypeMapper
import app.event.ExhibitorConverter
import app.event.RegistrationSettingsMapper
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.eventinfo.EventInfoMapper
import app.exhibitor.form.FormFieldUiConverter
import app.exhibitor.form.Question
import app.registration.RegistrationTypeMapper
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.CoreQualifierApiClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.LeadQualificationRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.google.gson.Gson
import connections.ConnectionStatusMapper
import event.AggregationConverter
import event.SessionStatusResolver
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SecureSessionStore
import qualification.ConnectionQualificationConverter
import qualification.ExhibitorMemberConverter
import qualification.QualificationConnectionConverter
import qualification.QualifierFormsWithConnectionConverter
import stubserver.StubServer
import stubserver.startStubServer
import java.lang.reflect.Proxy

/**
 * The online qualification form of a connection at an event (QualificationFormViewModel
 * on LeadQualificationRepository and the qualifier operations) against the stand-in server, on the
 * app's cached client.
 */
@RunWith(RobolectricTestRunner::class)
class QualificationFormTest {
    /**
     * Started fresh for every test in `start` and stopped in `stop`; its `store` is where the
     * form's saved replies are read back from.
     */
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var sessionManager: SessionManager
    private lateinit var repository: LeadQualificationRepository
    /**
     * Records every `ContactInfo` passed to `saveConnectionInfo` through the proxy in `viewModel`;
     * JUnit 4 makes a new test instance per test, so each test starts with an empty list.
     */
    private val savedContactInfo = mutableListOf<ContactInfo>()

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        // Set before any client is built and cleared again in `stop`, so it does not leak into
        // other test classes.
        System.setProperty("dravono.server", base)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        // The token manager reaches the auth client only through the lambda, which reads this
        // local when called; a call before the assignment below would throw
        // `UninitializedPropertyAccessException`.
        lateinit var authClient: AuthorizationAccessApiClient
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        val httpClientFactory = HttpClientFactory(
            context, null, ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, PreferencesManager(context.getSharedPreferences("app", 0))),
            AccessTokenAuthenticator(sessionManager, accessTokenManager), ClientHeaderInterceptor(config),
        )
        // Requests go through the authenticated OkHttp client that carries the interceptors and
        // authenticator built above.
        val factory = CoreClientFactory(context, AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient()), httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(factory.createAuthClient(), Dispatchers.IO)
        val exhibitors = ExhibitorConverter(BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), AggregationConverter()))
        // This one converter instance is shared by the forms converter and the repository itself.
        val connections = QualificationConnectionConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())))
        repository = LeadQualificationRepository(
            CoreQualifierApiClient(factory.createCachedClient()),
            ExhibitorMemberConverter(exhibitors),
            QualifierFormsWithConnectionConverter(exhibitors, connections),
            ConnectionQualificationConverter(BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper())),
            connections,
            Dispatchers.IO,
        )
        // Stores Bob's tokens in the same `sessionManager` that the header interceptor and
        // authenticator were given, so it runs after they exist.
        signIn("bob@example.org", "bob")
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    private fun viewModel(connectionId: String = "u-alice"): QualificationFormViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only `getConnectionInfo` and `saveConnectionInfo` may be called on this proxy; any other
        // method fails its check with the method's name.
        val users = unusedExcept<BadgeScanRepository>("getConnectionInfo", "saveConnectionInfo") { name, args ->
            if (name == "saveConnectionInfo") savedContactInfo += args[0] as ContactInfo
            // `getConnectionInfo` answers `null` (nothing stored locally), while
            // `saveConnectionInfo` answers `Unit` after recording its first argument.
            if (name == "getConnectionInfo") null else Unit
        }
        // The same `users` proxy goes to the view model and into
        // `QualificationFormDataRepository`, so saves through either path land in
        // `savedContactInfo`.
        return QualificationFormViewModel(
            QualificationFormInitParams(FormMode.SingleEventMode("e-food-live"), connectionId),
            repository,
            FormFieldUiConverter(),
            ErrorMessageProvider(ResourceProvider(context.resources), NetworkExceptionValidator()),
            LorveVanQualificationFormLinkGenerator(unusedExcept<AccountRepository2>() { _, _ -> null }),
            EventInfoMapper(eventdate.EventDateFormatter(DateProvider(), context)),
            CurrentEventSelector(SessionStatusResolver(DateProvider())),
            users,
            QualificationFormDataRepository(repository, users),
        )
    }

    @Test
    fun aConnectionOpensTheExhibitorsFormWithItsQuestions() {
        val viewModel = viewModel("u-alice")

        // An error state would also end the wait, and the cast would then throw
        // `ClassCastException`.
        val loaded = awaitState(viewModel) { it !is FormState.LoadingState } as FormState.LoadedState

        assertEquals("Alice", loaded.profileData.firstName)
        // The `when` covers the three question subtypes so that each one's `id` can be read;
        // question order is part of the expectation.
        assertEquals(listOf("q-interest", "q-notes"), loaded.questions.map {
            when (it) {
                is Question.TextQuestion -> it.id
                is Question.SingleSelectQuestion -> it.id
                is Question.MultiSelectQuestion -> it.id
            }
        })
    }

    @Test
    fun savedAnswersAndRatingAreSentForTheConnection() {
        val viewModel = viewModel("u-alice")
        awaitState(viewModel) { it is FormState.LoadedState }
        viewModel.clearOption("q-interest", "hot")
        viewModel.updateTextAnswer("q-notes", "Wants samples")
        // The `4f` rating is expected back as the `Double` 4.0 in the single saved `ContactInfo`.
        viewModel.updateRating(4f)

        viewModel.onSaveForm()
        // This polls the one-shot event the same way `awaitState` polls state: up to 20 s, idling
        // the main looper and then sleeping 10 ms so IO-dispatcher work can finish.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.getEvents().value != FormEvent.CloseWithSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Repeated after the loop because the loop also ends on timeout.
        assertEquals(FormEvent.CloseWithSuccess, viewModel.getEvents().value)
        assertEquals(4.0, savedContactInfo.single().rating)
        // Keyed by `fieldId`, so if a field had two reply rows, only the last one would remain in
        // the map.
        val replies = server.store.list("formReplies").filter { it["connectionId"] == "u-alice" }.associate { it["fieldId"] to it["reply"] }
        assertEquals(mapOf("q-interest" to "hot", "q-notes" to "Wants samples"), replies)
    }

    @Test
    fun aScannedPersonsFormsAreTheExhibitorsTheUserQualifiesFor() = kotlinx.coroutines.runBlocking {
        // `single()` throws unless exactly one exhibitor's forms come back for Alice.
        val forms = repository.observeEventConnections("e-food-live", "u-alice").items.single()

        assertEquals("x-contoso", forms.basic.exhibitor.id)
        assertTrue(forms.isValid)
        assertEquals("f-contoso-leads", forms.items.single().id)
    }

    @Test
    fun aPersonTheUserHasNoConnectionWithGetsAnErrorMessage() {
        // A user id that Bob has no connection with.
        val viewModel = viewModel("u-nobody")

        val error = awaitState(viewModel) { it is FormState.ErrorState } as FormState.ErrorState

        // Only the presence of a message is checked, not its wording.
        assertTrue(error.message.isNotEmpty())
    }

    /**
     * Each round runs pending main-looper work and sleeps 10 ms. After 20 s it stops, and `check`
     * throws `IllegalStateException` naming the last state if `done` still fails.
     */
    private fun awaitState(viewModel: QualificationFormViewModel, done: (FormState) -> Boolean): FormState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.getUiState().value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The predicate is tested once more on the value returned, so a timeout cannot pass
        // silently.
        return viewModel.getUiState().value.also { check(done(it)) { "state is $it" } }
    }

    /** A repository of which the form uses only the named calls (suspend calls get their result at once). */
    private inline fun <reified T> unusedExcept(vararg used: String, crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            check(method.name in used) { "${method.name} is not used by the form" }
            // `Proxy` passes `null` args for methods with no parameters, so an empty array is
            // handed on instead. `Object` methods such as `toString` also reach this handler and
            // fail the check unless they are named.
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Reads the refresh and access tokens from the login callback's query parameters into
     * `sessionManager`.
     */
    private fun signIn(email: String, password: String) {
        val callback = account.webLogin(base, email, password)
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
