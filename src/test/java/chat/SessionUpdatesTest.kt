package chat

import account.AppBackend
import account.waitFor
import android.app.Activity
import android.app.Application
import app.agenda.Slot2
import app.graphql.JsonResponseDecoder
import app.graphql.ZonedDateTimeSerializer2
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.graphql.IsoDateTimeParser
import com.dravono.apps.socket.repositories.SessionUpdatePayloadConverter
import com.dravono.apps.socket.repositories.SessionUpdatesRepository
import com.dravono.apps.socket.service.AuthorizationRtmServiceImpl
import com.dravono.apps.socket.service.AuthorizedRtmServiceImpl
import com.dravono.apps.socket.service.JsonProvider
import com.dravono.apps.socket.service.RtmServiceFactory
import com.dravono.apps.socket.service.RtmSubscriptionServiceImpl
import com.dravono.apps.socket.service.UuidGenerator
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Live updates over the watch socket of the stand-in: Alice, signed in with the app in the
 * foreground (its screen started before the socket was made), observes a session; when the server
 * moves it, the new times reach her observer.
 */
@RunWith(RobolectricTestRunner::class)
class SessionUpdatesTest {
    private val app = AppBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        app.stop()
    }

    @Test
    fun aSessionMovedOnTheServerReachesItsObserver() {
        app.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        // The screen is open before the socket is made, as when the app starts on it.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val json = JsonProvider(ZonedDateTimeSerializer2(IsoDateTimeParser()))
        val bundle = RtmServiceFactory(app.sessionManager, json, OkHttpClient())
            .createService(app.context as Application, app.baseUrl.replace("http://", "ws://") + "/rtm", scope)
        val socket = bundle.service()
        val rtm = AuthorizedRtmServiceImpl(socket, AuthorizationRtmServiceImpl(socket, UuidGenerator()), app.tokenManager, scope)
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.single(), Schedulers.computation(), Schedulers.single())
        val repository = SessionUpdatesRepository(
            RtmSubscriptionServiceImpl(rtm), UuidGenerator(), JsonResponseDecoder(json), bundle.stateProvider(), schedulers, SessionUpdatePayloadConverter(),
        )

        val updates = CopyOnWriteArrayList<Slot2>()
        scope.launch { repository.observeSession("p-opening").collect { updates += it } }
        // Moved again until the subscription made on connecting is in place and an update arrives.
        waitFor {
            app.server.store.update("plannings", "p-opening", mapOf("beginsAt" to "2024-01-01T09:30:00Z", "endsAt" to "2024-01-01T10:30:00Z"))
            Thread.sleep(200)
            updates.isNotEmpty()
        }
        val moved = updates.first() as Slot2.Session
        assertEquals("p-opening", moved.sessionId)
        assertEquals(Instant.parse("2024-01-01T09:30:00Z"), moved.beginsAt?.toInstant())
        assertEquals(Instant.parse("2024-01-01T10:30:00Z"), moved.endsAt?.toInstant())
        controller.pause().stop().destroy()
    }
}
