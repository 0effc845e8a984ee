/*
 * Drives the group details screen in the app's own activities against one stub server started for
 * the class. Two tests build GraphHostActivity, inject GroupChatDetailsFragment through the
 * fragment graph by hand, and attach it. The third test adds a three-member group to the server's
 * store and opens it through ChatRoomActivity, then removes those records again in a finally
 * block. layout() measures a view at phone size and hands it to texts(), which gathers the trimmed
 * text of each visible TextView in tree order. Tests poll with waitFor, because the screen fills
 * in asynchronously.
 */
package chat

import account.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.generated.FeatureGraph
import app.generated.FragmentGraph
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment
import com.dravono.apps.feature.people.PeopleCarouselActivity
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
 * A chat's details as a screen: Alice opens the lounge's details and sees its name and
 * its members; a tap on a member opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatDetailsScreenTest {
    @Test
    fun showsTheGroupsNameAndMembers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session must be prepared before the activity is built, so the graph sees it.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = GroupChatDetailsFragment()
        // The fragment reads the channel it shows from the "channelId" argument.
        fragment.arguments = bundleOf("channelId" to ChatBackend.LOUNGE)
        ((activity.generatedComponent() as FeatureGraph).fragmentComponentBuilder().fragment(fragment).build() as FragmentGraph).injectGroupChatDetailsFragment(fragment)
        // commitNow creates the view at once, so requireView() below does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        // Membership and name arrive from the server later, so the test re-lays out and re-reads
        // the texts until all three appear.
        waitFor { layout(view).containsAll(listOf("Food Expo lounge", "Alice Martin", "Bob Durand")) }
        assertTrue(layout(view).containsAll(listOf("Food Expo lounge", "Alice Martin", "Bob Durand")))
        // a member's row holds no empty lines (another list's name and organization lines)
        val members = view.findViewById<RecyclerView>(com.dravono.apps.R.id.participants_recycler_view)
        // Bob's row is found among the rows attached to the list; first throws
        // NoSuchElementException if none holds his name.
        val bob = (0 until members.childCount).map(members::getChildAt).first { "Bob Durand" in texts(it) }
        // texts() trims each string, so a line holding only spaces also counts as empty here.
        assertEquals(emptyList<String>(), texts(bob).filter { it.isEmpty() })
        controller.pause().stop().destroy()
    }

    @Test
    fun aTapOnAMemberOpensTheirProfile() {
        // Bob's lounge membership gets a profile redirection, so a tap on him has a profile to
        // open. The server is shared across the class, so tests that run after this one also see
        // the change.
        server.store.update("chatChannelUsers", "cu-bob-lounge", mapOf("profileRedirection" to mapOf("__typename" to "EventProfileRedirection", "id" to "ep-bob-food", "eventId" to "e-food-live")))
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = GroupChatDetailsFragment().apply { arguments = bundleOf("channelId" to ChatBackend.LOUNGE) }
        ((controller.get().generatedComponent() as FeatureGraph).fragmentComponentBuilder().fragment(fragment).build() as FragmentGraph).injectGroupChatDetailsFragment(fragment)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val members = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.participants_recycler_view)

        // The test waits for Bob's name to show before reading the list's children, so his row is
        // attached when searched.
        waitFor { layout(fragment.requireView()).contains("Bob Durand") }
        (0 until members.childCount).map(members::getChildAt).first { "Bob Durand" in texts(it) }.performClick()
        // peekNextStartedActivity only looks, while nextStartedActivity on the next line takes the
        // intent off the queue.
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    /**
     * A group room of three (Alice, Bob, Dana) opened as the chat tab opens it (ChatRoomActivity.createChannelIntent):
     * the room's details item (action_call) opens the group's details in the room's graph (actionGroupChatDetails),
     * listing its members.
     */
    @Test
    fun theGroupRoomsDetailsItemOpensTheGroupsMembers() {
        // One timestamp serves as both createdAt and updatedAt for each inserted record.
        val now = "2024-01-01T00:00:00Z"
        server.store.insert("chatChannels", linkedMapOf("id" to GROUP, "name" to "Kiln & Spice corner", "communityId" to "c-food", "type" to "MESSAGING", "createdAt" to now, "updatedAt" to now))
        listOf("u-alice", "u-bob", "u-dana").forEach { server.store.insert("chatChannelUsers", linkedMapOf("id" to "cu-$it-kiln", "channelId" to GROUP, "userId" to it, "createdAt" to now, "updatedAt" to now, "hasLeaved" to false, "isChannelAdmin" to false)) }
        // channelUserId names Bob's membership id from the line above, tying the message to him in
        // this group.
        server.store.insert("chatMessages", linkedMapOf("id" to "m-kiln", "channelId" to GROUP, "channelUserId" to "cu-u-bob-kiln", "content" to "The kiln opens at ten", "type" to "regular", "createdAt" to now, "updatedAt" to now, "deleted" to false))
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The room is opened by the intent the chat tab uses, with asSelfUser set.
        val intent = ChatRoomActivity.createChannelIntent(app, GROUP, "Kiln & Spice corner", asSelfUser = true)
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        // The finally block removes the inserted records even when a wait or assertion fails, so
        // the shared store goes back to its seeded state for later tests.
        try {
            val activity = controller.get()
            // The room's message showing means the room has loaded, so its menu is ready to click.
            waitFor { layout(activity.window.decorView).contains("The kiln opens at ten") }
            // clickMenuItem returns true only when the activity handles the item.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_call))

            // The details open within the room's activity, so the member list is looked up from
            // the activity's views until both other members appear.
            waitFor { layout(activity.window.decorView).isNotEmpty() && activity.findViewById<RecyclerView>(R.id.participants_recycler_view)?.let { texts(it).containsAll(listOf("Bob Durand", "Dana Keller")) } == true }
        } finally {
            controller.pause().stop().destroy()
            // Removal runs in the reverse order of insertion: the message, then the memberships,
            // then the channel they point to.
            server.store.remove("chatMessages", "m-kiln")
            listOf("u-alice", "u-bob", "u-dana").forEach { server.store.remove("chatChannelUsers", "cu-$it-kiln") }
            server.store.remove("chatChannels", GROUP)
        }
    }

    /** The texts the screen shows, once laid out on a phone-sized window. */
    private fun layout(view: View): List<String> {
        // Exact 1080x1920 specs force a full measure and layout, so list rows attach before their
        // texts are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    /**
     * A view that is INVISIBLE or GONE adds nothing, and neither do any of its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Text is trimmed, so padding spaces do not affect matches such as containsAll.
        view is TextView -> listOf(view.text.toString().trim())
        // Children are walked depth first in index order, so the result follows the layout's
        // order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * The id of the group that the third test inserts and then removes.
         */
        private const val GROUP = "33333333-3333-4333-8333-333333333333"
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            // The property must be set before any activity is built in this class.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // The property is cleared before the server stops.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
