/*
 * Builds EventsRepository by hand over real network clients and an in-memory Room database,
 * against a stub server started fresh for each test. The setup signs in through the server's web
 * login and stores the tokens in the SessionManager that the interceptors and the authenticator
 * are given. The test loads an event's basic info and checks both the returned value and the row
 * written through the sync DAO. It then toggles the time zone display and loads again, checking
 * that the toggle survives the reload in the result and in the stored row.
 */
package com.dravono.apps.core.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.banner.BannerDataConverter
import app.customfield.BaseFieldDefinitionDataMapper
import app.event.BasicExhibitorDataConverter
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import event.AggregationConverter
import app.beltebex.ExhibitorMemberMapper
import app.beltebex.FieldDefinitionDbConverter
import app.beltebex.OfflineLeadQualificationFormsSyncer
import app.di3.AppModule
import app.di3.ServerAddress
import app.event.AddressMapper
import app.event.BasicEventDataConverter
import app.event.ConfigurationMapper
import app.event.EventAdvertisementConverter
import app.event.EventAiAgentMapper
import app.event.EventConverter
import app.event.EventStatsMapper
import app.event.EventTypeMapper
import app.event.EventWithCommunitiesConverter
import app.event.RegistrationSettingsMapper
import app.event.person.EventPersonBasicInfoMapper
import app.event2.EventDataMapper
import app.event2.EventInfoMapper
import app.eventview.BaseViewDataConverter
import app.eventview.EventViewDataConverter
import app.eventview.EventViewsLayoutConverter
import app.eventview.MapEventDataConverter
import app.eventview.RedirectEventViewConverter
import app.eventview.RedirectUrlOpenTypeConverter
import app.eventview.SessionDisplayModeConverter
import app.qualification.EventExhibitorQualificationDataConverter
import app.registration.RegistrationTypeMapper
import app.schedulers.SchedulerProvider
import app.sponsor.SponsorCategoryDataConverter
import app.userterms.model.UserTermMapper
import app.userterms.model.UserTermResponseMapper
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.CoreEventApiClient
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.data.repository.EventRepository
import com.google.gson.Gson
import event.AddressConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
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
 * Opening an event (EventRepository2, implemented by EventsRepository): its summary comes from the
 * stand-in server, is stored in the app database, and the user's choice of time zone display stays
 * stored when the event is loaded again.
 */
@RunWith(RobolectricTestRunner::class)
class EventsRepositoryTest {
    /**
     * Recreated in start() before every test, so no state passes between tests.
     */
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var sessionManager: SessionManager
    private lateinit var db: AppDatabase
    private lateinit var repository: EventsRepository

    @Before
    fun start() {
        // Unlike the screen tests, each test here gets its own server and therefore its own store.
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        // Set before the app config and the clients below are built.
        System.setProperty("dravono.server", base)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        val preferences = PreferencesManager(context.getSharedPreferences("app", 0))
        // Declared before it is assigned because of a cycle: the auth client comes from the
        // factory, which needs the HTTP clients, which need the token manager. The token manager
        // therefore gets a lambda that reads authClient only when invoked, by which time the
        // assignment below has set it.
        lateinit var authClient: AuthorizationAccessApiClient
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        // The interceptors and the authenticator share one sessionManager, so the tokens that
        // signIn stores reach each of them.
        val httpClientFactory = HttpClientFactory(
            context, null, ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, preferences),
            AccessTokenAuthenticator(sessionManager, accessTokenManager), ClientHeaderInterceptor(config),
        )
        // The factory receives an Apollo client over the authenticated HTTP client plus a separate
        // timeout client, and builds the auth and cached clients from them.
        val factory = CoreClientFactory(context, AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient()), httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(factory.createAuthClient(), Dispatchers.IO)
        // All of the repository's network calls go through this cached client.
        val apollo = factory.createCachedClient()
        // Signs in only after the clients exist; the tokens go straight into sessionManager.
        signIn("alice@example.org", "alice")

        // allowMainThreadQueries lets the test call blockingGet on its own thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        // The cache and the repository's eventDao use the same sync DAO, so both see the rows
        // written during the test.
        val eventsCache = EventsCache(db.getSyncDao(), schedulers)
        // This single converter instance is shared by the event repository, the communities
        // converter and EventsRepository itself.
        val basicEventDataConverter = BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper())
        val baseViews = BaseViewDataConverter()
        val eventViews = EventViewDataConverter(
            baseViews, RedirectEventViewConverter(baseViews, RedirectUrlOpenTypeConverter()), SessionDisplayModeConverter(), MapEventDataConverter(app.eventview.MapProviderDataConverter(), app.event.PositioningConfigMapper()),
        )
        val payloadErrors = PayloadErrorHandler()
        // Each collaborator is constructed directly; no dependency injection runs in this test.
        repository = EventsRepository(
            coreClient = CoreApolloClient(apollo, payloadErrors, PaginationInputFactory()),
            eventRepository = EventRepository(
                CoreEventApiClient(apollo), basicEventDataConverter, EventStatsMapper(),
                EventWithCommunitiesConverter(basicEventDataConverter, eventViews), EventPersonBasicInfoMapper(),
                EventAiAgentMapper(), payloadErrors, Dispatchers.IO,
            ),
            eventDao = db.getSyncDao(),
            eventsCache = eventsCache,
            schedulerProvider = schedulers,
            detailsConverter = EventConverter(
                AddressMapper(AddressFormatter()), eventViews, RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper(),
                EventAdvertisementConverter(), UserTermMapper(), UserTermResponseMapper(), EventViewsLayoutConverter(),
                SponsorCategoryDataConverter(), BannerDataConverter(), ConfigurationMapper(), AddressConverter(),
                EventExhibitorQualificationDataConverter(BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), AggregationConverter()), BaseFieldDefinitionDataMapper()),
            ),
            eventBasicInfoToEventConverter = EventInfoMapper(),
            eventQueryToEventConverter = EventDataMapper(),
            basicEventDataConverter = basicEventDataConverter,
            ioDispatcher = Dispatchers.IO,
            selectedEventStorage = SelectedEventRepository(preferences, eventsCache),
            qualificationFormsWriter = OfflineLeadQualificationFormsSyncer(
                db.getEventDao(), ExhibitorMemberMapper(FieldDefinitionDbConverter()), DateProvider(),
            ),
        )
    }

    @After
    fun stop() {
        // Closes the database first, then clears the property so other classes do not reach this
        // server, then stops it.
        db.close()
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun anOpenedEventIsStoredAndKeepsTheUsersTimeZoneChoiceWhenLoadedAgain() = runBlocking {
        // toList() collects until the flow completes, so this returns only if the flow ends;
        // last() keeps its final emission.
        val loaded = repository.getEventBasicInfo("e-food-2020").toList().last()
        assertEquals("Food Expo 2020", loaded.title)
        assertFalse(loaded.isDeviceTimezone)
        // Reads the same event back from the sync DAO, showing that the summary was written to the
        // database.
        assertEquals("Food Expo 2020", db.getSyncDao().get("e-food-2020").blockingGet().title)

        // The toggle returns the updated event or null; !! turns null into a failure, and the flag
        // must go from false to true.
        assertTrue(repository.toggleTimezoneSettings("e-food-2020")!!.isDeviceTimezone)

        // A second load must not overwrite the toggled value with the one from the server.
        val reloaded = repository.getEventBasicInfo("e-food-2020").toList().last()
        assertTrue(reloaded.isDeviceTimezone)
        // The stored column for this choice is toggledTimezoneDisplay.
        assertTrue(db.getSyncDao().get("e-food-2020").blockingGet().toggledTimezoneDisplay)
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // webLogin returns the callback URL, whose query carries both tokens.
        val callback = account.webLogin(base, email, password)
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
