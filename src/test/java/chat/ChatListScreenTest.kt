/*
 * Drives the chat list fragment inside the app's own activity, signed in through SessionSetup,
 * against a stub server started once for the whole class. The companion object starts the server
 * and points the app at it with a system property before any test runs, then clears the property
 * and stops the server after all of them. The test attaches the fragment, waits for its adapter to
 * fill, then checks two things: the order and unread count of each row, by binding fresh holders
 * in rows(), and the size of the laid-out rows.
 */
package chat

import account.waitFor
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.feature.chat.list.ChatListFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The chat list as a screen: the fragment, injected by the app's graph, lists Alice's
 * conversations, newest first, each with its unread count, each row a row's height.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListScreenTest {
    @Test
    fun theListShowsMyConversationsWithTheirUnreadCounts() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Firebase is set up only when no app exists yet, because a second default initialisation
        // throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The notification permission is granted on the Robolectric shadow, so any check the app
        // makes for it finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This must run before the activity is built, so the session is in place when the
        // activity's graph is created.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // setup() moves the activity through create, start and resume, leaving it visible.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = ChatListFragment().apply { arguments = Bundle() }
        // commitNow attaches the fragment at once, so requireView() on the next line already has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)

        // The chats load asynchronously, so the test waits until exactly two named rows bind.
        waitFor { rows(list).size == 2 }

        // Each pair is a chat's name and its unread count, in list order. The newest chat comes
        // first.
        assertEquals(listOf("Bob Durand" to "1", "Food Expo lounge" to "2"), rows(list))
        // laid out, each row a row's height with its name shown beside the photo
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // A fixed 1080x1920 layout makes the list attach real row views, whose sizes can then be
        // read.
        list.layout(0, 0, 1080, 1920)
        // Only children holding a name view count as chat rows; any other child is left out.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(com.dravono.apps.R.id.name) != null }
        assertEquals(2, rows.size)
        // Each row must be under a quarter of the 1920 screen height, with a name view wider than
        // zero.
        assertTrue(rows.all { it.height < 480 && it.findViewById<View>(com.dravono.apps.R.id.name).width > 0 })
        controller.pause().stop().destroy()
    }

    /** Each chat row's name and its unread count, when shown. */
    private fun rows(list: RecyclerView): List<Pair<String, String?>> {
        // The adapter is set by the fragment; the !! fails the test if it is missing.
        val adapter = list.adapter!!
        // A new holder is created and bound for each position rather than read from attached
        // children. This works before the list is laid out and covers rows off screen. Positions
        // without a name view are dropped by mapNotNull.
        return (0 until adapter.itemCount).mapNotNull { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val name = holder.itemView.findViewById<TextView>(com.dravono.apps.R.id.name) ?: return@mapNotNull null
            val unread = holder.itemView.findViewById<TextView>(com.dravono.apps.R.id.unread_count)
            // The count is null when its view is not VISIBLE. For example, a bound row with a
            // hidden badge yields ("Bob Durand", null).
            name.text.toString() to unread.text.toString().takeIf { unread.visibility == View.VISIBLE }
        }
    }

    /**
     * One server serves every test in the class.
     */
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            val port = server.settings.port
            // This property is set before any activity is built, so the app reaches the stub
            // server's base URL.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // The property is cleared before the server stops, so later classes do not pick up a
            // dead address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
