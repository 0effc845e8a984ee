package com.dravono.apps.android.ui.notification.request.meeting

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 5, the meeting requests list as a screen: Alice sees Dana's pending meeting request with its
 * message; its Hilt base injects it through the graph.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestsScreenTest {

    @Test
    fun theListShowsThePendingMeetingRequest() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = MeetingRequestsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val viewModel = ViewModelProvider(fragment)[MeetingRequestsViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.requests.isNotEmpty() && list.adapter?.itemCount == viewModel.state.requests.size }

        val request = viewModel.state.requests.single()
        assertEquals("Dana", (request as MeetingRequest).eventPerson.basicPersonInfo.basicInfo.firstName)
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Shall we talk packaging?", row.findViewById<TextView>(R.id.message_text).text.toString())
        activityController.pause().stop().destroy()
    }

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
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
