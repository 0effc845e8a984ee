/*
 * Drives the connection requests fragment in a Robolectric host activity against a stub server,
 * and checks both the view model's state and a row built straight from the list's adapter. Each
 * test seeds or changes records in the server's store and prepares a signed-in session. It then
 * adds the fragment with a synchronous commit and waits on the view model until its state matches
 * the list. The server is started once for the whole class, so store changes from one test stay
 * visible to the next, and each inserted request carries its own id.
 */
package com.dravono.apps.android.ui.notification.request.connection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.ConnectionRequestViewModel
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The connection requests list as a screen: injected through its Hilt base and the graph,
 * it shows the connection request Dana sent Alice, with its message.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestsScreenTest {

    @Test
    fun theListShowsThePendingConnectionRequest() {
        // Inserts the request the screen should list; any other pending request for this user
        // would make the single() below fail.
        server.store.insert("connectionRequests", linkedMapOf<String, Any?>("id" to "cr-dana-alice", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "message" to "Nice to meet you", "sentAt" to "2026-11-05T10:00:00Z"))
        // Marks the sender's event person as online so that her row's online mark is shown.
        server.store.update("eventPersons", "ep-dana-food", mapOf("presenceStatus" to "ONLINE"))
        val app = RuntimeEnvironment.getApplication()
        // Initialises Firebase only when no app exists yet, since initialising the default app a
        // second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Prepares the session before the activity is built, so the screen starts already signed
        // in.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = ConnectionRequestsFragment()
        // commitNow adds the fragment synchronously, so requireView() works on the very next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Looks the view model up in the fragment's own ViewModelStore rather than creating one
        // tied to the activity.
        val viewModel = ViewModelProvider(fragment)[ConnectionRequestViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the state is initialised and non-empty and the adapter reports as many items
        // as the state holds, so the adapter is bound to this state before a row is built from it.
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.requests.isNotEmpty() && list.adapter?.itemCount == viewModel.state.requests.size }

        val request = viewModel.state.requests.single() as ConnectionRequest
        assertEquals("Dana", request.eventPerson.basicPersonInfo.basicInfo.firstName)
        val adapter = list.adapter!!
        // Builds and binds row 0 directly through the adapter, so the check does not depend on the
        // RecyclerView having laid out any children.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Nice to meet you", row.findViewById<TextView>(R.id.message_text).text.toString())
        // The feed's row shows its accept/decline view, and no placeholder word.
        assertTrue(row.findViewById<View>(R.id.accept_decline_view).isVisible)
        assertEquals(emptyList<String>(), account.placeholderWords(row))
        // Dana is online: her summary shows the online mark, with a size and an image
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // A view's width and height stay 0 until it is measured and laid out, so the row is
        // measured at exactly 1080 px wide with unbounded height and then laid out at its measured
        // size.
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        val mark = row.findViewById<ImageView>(R.id.online_indicator_image)
        // The message reports the mark's size and drawable, so a failure shows which of the four
        // conditions was missed.
        assertTrue("online mark ${mark.width}x${mark.height}, image ${mark.drawable}", mark.isVisible && mark.width > 0 && mark.height > 0 && mark.drawable != null)
        // Takes the activity through the rest of its lifecycle so the next test starts with a
        // fresh one.
        activityController.pause().stop().destroy()
    }

    /** After a reset (the screen's retry), Dana's request accepted elsewhere, as on the notifications screen, still leaves the list. */
    @Test
    fun aRequestAcceptedElsewhereAfterAResetLeavesTheList() {
        // Uses a new id because the first test's request can still be in the shared store; the
        // wait below looks for this id only.
        server.store.insert("connectionRequests", linkedMapOf<String, Any?>("id" to "cr-dana-alice-2", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "message" to "Hello again", "sentAt" to "2026-11-06T10:00:00Z"))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = ConnectionRequestsFragment()
        activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment)[ConnectionRequestViewModel::class.java]
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.requests.any { it.id == "cr-dana-alice-2" } }

        // reset() is the screen's retry path; waiting for isNextPageLoading to clear makes the
        // cancellation below happen after the reload rather than during it.
        viewModel.reset()
        account.waitFor { !viewModel.state.isNextPageLoading }
        // Cancels the request through the app's notification repository, outside the screen;
        // subscribe() starts the call with no handlers.
        app.graphBindings().notificationRepository.cancelConnectionRequest("cr-dana-alice-2").subscribe()

        // The request only leaves the list if the screen picks up the change made elsewhere after
        // its reset.
        account.waitFor { viewModel.state.requests.none { it.id == "cr-dana-alice-2" } }
        activityController.pause().stop().destroy()
    }

    /**
     * One stub server serves every test of the class, and its base URL is published as the
     * dravono.server system property.
     */
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clears the property before stopping the server so that later test classes do not
            // read the URL of a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
