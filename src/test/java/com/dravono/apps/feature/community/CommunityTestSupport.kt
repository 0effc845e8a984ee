package com.dravono.apps.feature.community

import android.content.Context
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
import stubserver.Settings
import stubserver.StubServer
import tracking.EventTracker
import tracking2.TrackingModule
import java.io.File
import java.lang.reflect.Proxy
import java.net.ServerSocket

/**
 * The stand-in server started in-process, and the app's own objects a view model of the
 * community area is built from. Collaborators that the tested job does not reach (the event store
 * of the event home) are left as inert interface stand-ins: a null, empty or never-emitting answer.
 */
class CommunityTestSupport {
    val port = ServerSocket(0).use { it.localPort }
    val base = "http://127.0.0.1:$port"
    val server: StubServer = StubServer(Settings(port, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)).start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
    val apollo: ApolloClient = ApolloClient.Builder().serverUrl("$base/graphql").build()

    fun baseDependencies(): BaseDependencies {
        val config = app.config2.Config(
            applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1:$port", apiBaseUrl = base,
            apiSubscriptionUrl = "", chatApiUrl = "", chatSubscriptionsUrl = "", trackingApiUrl = "$base/",
            imageApiHost = "", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
        )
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

    fun stop() {
        apollo.close()
        server.stop()
    }

    /** Runs the main looper until the condition holds (posted LiveData values are delivered there). */
    fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> inert(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when {
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == java.util.List::class.java -> emptyList<Any>()
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                else -> null
            }
        } as T
    }
}
