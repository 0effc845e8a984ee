package com.dravono.apps.android.ui.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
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
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 5, the notifications tab as a screen: the fragment injected through the app's graph shows Alice's
 * received meeting request (Dana's message) in its group row, above her activities' rows.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @Test
    fun theTabShowsTheMeetingRequestAboveTheActivities() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is ActivityListItem } && list.adapter?.itemCount == viewModel.state.items.size }
        val rows = rowsOf(list)

        val group = rows[viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup }]
        val requests = rowsOf(group.findViewById(R.id.recycler_view))
        assertEquals("Shall we talk packaging?", requests.single().findViewById<TextView>(R.id.message_text).text.toString())
        val titles = rows.mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("Connection", "Welcome")))
        activityController.pause().stop().destroy()
    }

    private fun rowsOf(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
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
