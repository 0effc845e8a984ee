/*
 * Runs the app's notification repository, taken from the app graph after SessionSetup.prepare
 * signs a user in, against a StubServer that the companion starts once for the class and publishes
 * through the `dravono.server` system property. The fetch blocks on a worker thread while the test
 * thread keeps draining the Robolectric main looper, so work the repository posts to the main
 * thread can still run. The assertions check the exact order of activity ids, the concrete
 * activity subtypes, the single meeting request and an empty connection-request count.
 */
package com.dravono.apps.core.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activity3.CustomActivityData
import app.activity3.NotificationData
import app.activity3.SessionActivityData
import app.generated.graphBindings
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** The notifications feed: the signed-in user's activities, newest first, and the meeting invitations they received. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationFeedTest {
    @Test
    fun feedListsTheUsersActivitiesAndReceivedRequests() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // FirebaseApp refuses to initialize a default app twice in one process, so it is only
        // initialized when none is registered yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val repository = app.graphBindings().notificationRepository

        val result = AtomicReference<Result<NotificationData>>()
        // blockingFirst runs off the test thread because blocking there would stop the main looper
        // from being idled below. runCatching stores a failure as a Result, so the loop still ends
        // and getOrThrow rethrows the failure on the test thread.
        Thread { result.set(runCatching { repository.fetchNotifications(null, true).blockingFirst() }) }.start()
        // Robolectric's main looper only advances when idled, and each pass runs 10 ms of posted
        // work. There is no timeout, so a fetch that never emits keeps this loop spinning.
        while (result.get() == null) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        val feed = result.get().getOrThrow()

        // The order is asserted exactly, so any change to sorting in the repository or the server
        // data breaks this line.
        assertEquals(listOf("n-4", "n-2", "n-1", "n-6"), feed.activities.nodes.map { it.baseFields.id })
        // If the first node has another subtype, the cast throws ClassCastException instead of
        // failing the assertion.
        assertEquals("p-opening", (feed.activities.nodes[0] as SessionActivityData).sessionActivity.session.session.id)
        assertEquals("Welcome", (feed.activities.nodes[2] as CustomActivityData).customActivity.content.title)
        // single() also requires that exactly one meeting request comes back.
        val invitation = feed.meetingRequests.meetingRequests.single().baseRequestData
        assertEquals("Shall we talk packaging?", invitation.message)
        assertEquals(0, feed.connectionRequests.totalCount)
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // This runs once per class, so every test in the class shares this server and its
            // stored data.
            server = startStubServer()
            val port = server.settings.port
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared so later test classes in the same JVM do not inherit this
            // server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
