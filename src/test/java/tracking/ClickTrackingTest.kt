/*
 * Drives EmailDeeplinkTrackerUseCase through the app's NetworkModule and its repository against a
 * StubServer, then reads the server's store to see which tracking ids arrived. Each test starts
 * its own server, and the "dravono.server" property points the module at it before the api is
 * built.
 */
package tracking

import app.di3.NetworkModule
import com.dravono.apps.core.data.repository.EmailDeeplinkAndPushNotificationTrackerRepository
import com.dravono.apps.core.ui.base.notificaiton.EmailDeeplinkTrackerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer
import java.net.ServerSocket

/**
 * The tracking id of an e-mail link or push notification reaches the tracking host's
 * `GET /api/track/click/{id}`; when the host cannot be reached the use case stays silent.
 */
@RunWith(RobolectricTestRunner::class)
class ClickTrackingTest {
    private lateinit var server: StubServer
    private lateinit var useCase: EmailDeeplinkTrackerUseCase

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        // The property has to be set before provideApiService so the api takes the server's base
        // url; stop clears it so it does not reach later tests.
        System.setProperty("dravono.server", server.settings.baseUrl)
        val api = NetworkModule().provideApiService(OkHttpClient())
        useCase = EmailDeeplinkTrackerUseCase(EmailDeeplinkAndPushNotificationTrackerRepository(api, Dispatchers.IO))
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun clickedLinkIsRecordedByTheTrackingHost() = runBlocking {
        useCase.trackEmailClickedSafely("mail-42")
        // The store's "trackedClicks" list keeps one record per click, with the id under
        // "trackingId".
        assertEquals(listOf("mail-42"), server.store.list("trackedClicks").map { it["trackingId"] })
    }

    @Test
    fun unreachableHostIsIgnored() = runBlocking {
        // ServerSocket(0) takes a free port and closes it at once, so nothing listens there and
        // the request cannot connect.
        System.setProperty("dravono.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        val api = NetworkModule().provideApiService(OkHttpClient())
        // The test fails if the connection error escapes trackEmailClickedSafely.
        EmailDeeplinkTrackerUseCase(EmailDeeplinkAndPushNotificationTrackerRepository(api, Dispatchers.IO)).trackEmailClickedSafely("mail-43")
        // The running server has no click, because the api went to the closed port.
        assertTrue(server.store.list("trackedClicks").isEmpty())
    }
}
