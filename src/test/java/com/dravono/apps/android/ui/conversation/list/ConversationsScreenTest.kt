package com.dravono.apps.android.ui.conversation.list

import account.waitFor
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.params.EventInfo
import app.navigation.intent.AppIntentFactory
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
 * A view's conversations list as a screen: the activity the community page opens (through
 * AppIntentFactory) is injected by the app's graph, titles its toolbar with the view and the event,
 * and its fragment lists the channels linked to Food Expo Online's conversations view; Alice has
 * joined the lounge, so it comes under the joined header.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsScreenTest {

    @Test
    fun theActivityShowsTheViewsConversations() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = AppIntentFactory().createEventInfoIntent(app, EventInfo("v-live-conversations", "e-food-live", "Food Expo Online"), "Conversations", Color.RED)
        val controller = Robolectric.buildActivity(ConversationsActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.containerForActivityWithToolbarAndFragment) as ConversationsFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        waitFor { list.adapter?.itemCount == 2 }

        assertEquals("Conversations", activity.toolbar.title.toString())
        assertTrue(activity.toolbar.subtitle.toString().startsWith("Food Expo Online"))
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
        assertEquals("Food Expo lounge", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Say hello", row.findViewById<TextView>(R.id.description).text.toString())
        controller.pause().stop().destroy()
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
