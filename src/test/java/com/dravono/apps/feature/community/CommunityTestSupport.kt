/*
 * Gives each community test its own StubServer, started when the helper is constructed, plus a
 * Config, a cached Apollo client and factories for the objects community view models need. The
 * factories all build on the same server URL, config, context and client, so repositories made
 * from one helper share that client. waitFor pumps the main looper until a condition holds or 20
 * seconds pass. inert fills collaborators a test does not exercise with proxies that give null,
 * empty, false, zero or never-emitting answers. stop must be called after each test to close the
 * client and the server.
 */
package com.dravono.apps.feature.community

import analytics.screens.AnalyticsScreenTracker
import analytics.screens.AnalyticsTrackers
import analytics.screens.Screen
import android.content.Context
import app.community2.BasicCommunityDataConverter
import app.community2.CommunityDataConverter
import app.communityview.CommunityViewMapper
import app.event.BasicEventDataConverter
import app.event.EventTypeMapper
import app.event.RegistrationSettingsMapper
import app.event.person.EventPersonBasicInfoMapper
import app.eventview.BaseViewDataConverter
import app.eventview.RedirectUrlOpenTypeConverter
import app.eventview.SessionDisplayModeConverter
import app.registration.RegistrationTypeMapper
import app.theme2.AppColoringProvider
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.CoreCommunityApiClient
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.CommunityRepository
import com.dravono.apps.core.data.repository.ThemeRepository
import community.BasicCommunityListConverter
import event.PaginationDataConverter
import kotlinx.coroutines.Dispatchers
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.schedulers.SchedulerProvider
import com.apollographql.apollo.ApolloClient
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer
import tracking.EventTracker
import tracking2.TrackingModule
import java.lang.reflect.Proxy

/**
 * The stand-in server started in-process, and the app's own objects a view model of the
 * community area is built from. Collaborators that the tested job does not reach (the event store
 * of the event home) are left as inert interface stand-ins: a null, empty or never-emitting answer.
 */
class CommunityTestSupport {
    /**
     * The server starts as the helper is constructed, so every helper owns a running server until
     * stop.
     */
    val server: StubServer = startStubServer()
    val port = server.settings.port
    val base = server.settings.baseUrl
    /**
     * Needs Robolectric's application to exist, so a helper is only usable inside a
     * Robolectric-run test.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())

    /**
     * Points the API and tracking URLs at the local server; trackingApiUrl is the base URL with a
     * slash appended, and the link host is the loopback address with this server's port.
     */
    val config = app.config2.Config(
            applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1:$port", apiBaseUrl = base,
            apiSubscriptionUrl = "", chatApiUrl = "", chatSubscriptionsUrl = "", trackingApiUrl = "$base/",
            imageApiHost = "", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
        )

    /** The app's cached core client, made by its factory as the graph makes it. */
    val apollo: ApolloClient = CoreClientFactory(context, OkHttpClient(), OkHttpClient(), config).createCachedClient()

    /**
     * Each call makes new objects, but every SessionManager made here stores through the same
     * "session" preferences file.
     */
    fun baseDependencies(): BaseDependencies {
        // The session manager here holds no tokens unless a test adds them.
        val session = SessionManager(SecureSessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), Gson()))
        val resources = ResourceProvider(context.resources)
        return BaseDependencies(
            sessionManager = session,
            eventsRepository = inert(EventRepository2::class.java),
            exceptionHandler = ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulerProvider = schedulers,
            resourceProvider = resources,
            analyticsService = EventTracker(TrackingModule().createTrackingRepository(context, OkHttpClient(), schedulers, config), Gson()),
        )
    }

    /**
     * A new repository per call, but all of them query through the single apollo client above,
     * with Dispatchers.IO as the last argument.
     */
    fun communityRepository() = CommunityRepository(
        CoreCommunityApiClient(apollo, PaginationInputFactory()),
        CommunityDataConverter(
            CommunityViewMapper(BaseViewDataConverter(), RedirectUrlOpenTypeConverter(), SessionDisplayModeConverter()),
            BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper()),
        ),
        BasicCommunityListConverter(BasicCommunityDataConverter()),
        PaginationDataConverter(),
        BasicCommunityDataConverter(),
        EventPersonBasicInfoMapper(),
        Dispatchers.IO,
    )

    /**
     * Account and theme repositories are inert, so coloring gets only their default proxy answers.
     */
    fun coloring() = AppColoringProvider(context, inert(AccountRepository2::class.java), inert(ThemeRepository::class.java))

    /**
     * Appends every tracked Screen to the caller's list, which tests poll to tell when a load has
     * finished.
     */
    fun screenTracker(tracked: MutableList<Screen>) =
        AnalyticsTrackers.Builder().addScreenTracker(Screen::class.java, object : AnalyticsScreenTracker<Screen> {
            override fun trackScreen(screen: Screen) {
                tracked += screen
            }
        }).build()

    /**
     * The client is closed before the server it talks to is stopped.
     */
    fun stop() {
        apollo.close()
        server.stop()
    }

    /** Runs the main looper until the condition holds (posted LiveData values are delivered there). */
    fun waitFor(what: () -> Boolean) {
        // The deadline is fixed once; the condition is tested before each round, so a condition
        // that already holds returns at once.
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            // Fails with IllegalStateException("timed out") once 20 seconds pass without the
            // condition holding.
            check(System.currentTimeMillis() < until) { "timed out" }
            // Runs the tasks posted to the main looper, where LiveData values and UI work arrive.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives background threads time to progress between rounds.
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Proxy.newProxyInstance accepts only interfaces; return types are matched by exact class,
         * so subtypes or other collections fall to null. Under this rule, equals returns false
         * even for the proxy itself, hashCode 0 and toString null.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> inert(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when {
                // Observable, Single and Flowable never emit or finish, so subscribers just wait;
                // Maybe finishes empty and Completable finishes at once.
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == io.reactivex.rxjava3.core.Single::class.java -> io.reactivex.rxjava3.core.Single.never<Any>()
                method.returnType == io.reactivex.rxjava3.core.Flowable::class.java -> io.reactivex.rxjava3.core.Flowable.never<Any>()
                method.returnType == io.reactivex.rxjava3.core.Maybe::class.java -> io.reactivex.rxjava3.core.Maybe.empty<Any>()
                method.returnType == io.reactivex.rxjava3.core.Completable::class.java -> io.reactivex.rxjava3.core.Completable.complete()
                method.returnType == java.util.List::class.java -> emptyList<Any>()
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                else -> null
            }
        } as T
    }
}
