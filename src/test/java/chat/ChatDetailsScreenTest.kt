/*
 * Robolectric tests for the chat details screen as the app's generated graph wires it, against one
 * StubServer started for the whole class and announced through the dravono.server system property.
 * Each test edits the server's store, initialises Firebase once, prepares a signed-in session and
 * builds an activity. The fragment is then either injected and added by hand or reached through
 * the room's toolbar. Assertions wait through waitFor on the texts gathered by layout, which
 * measures the view tree and collects the text of every visible TextView. The store is shared
 * across tests, so edits carry over unless a test restores them.
 */
package chat

import account.waitFor
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.generated.FeatureGraph
import app.generated.FragmentGraph
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A live channel's details as the graph wires the screen: the lounge, linked to Food Expo
 * Online and its cheese tasting, shows its name, description, event and that session (not the
 * event's other sessions).
 */
@RunWith(RobolectricTestRunner::class)
class ChatDetailsScreenTest {
    @Test
    fun showsTheChannelsSessions() {
        // Linking the lounge to one event and one planning entry is what the screen should list.
        // Any other session of that event must stay hidden.
        val links = listOf("EVENT" to "e-food-live", "PLANNING" to "p-tasting")
        server.store.update("chatChannels", ChatBackend.LOUNGE, mapOf("externalLinks" to links.map { (type, id) -> mapOf("id" to id, "type" to type) }))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Guarded because the default FirebaseApp can be initialised only once per process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Signs in with the same account ChatBackend uses by default, given as one colon-joined
        // credentials string.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // setup() takes the host activity through create, start and resume, so the graph component
        // exists before injection.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = ChatDetailsFragment()
        fragment.arguments = bundleOf("channelId" to ChatBackend.LOUNGE)
        ((activity.generatedComponent() as FeatureGraph).fragmentComponentBuilder().fragment(fragment).build() as FragmentGraph).injectChatDetailsFragment(fragment)
        // commitNow runs the transaction synchronously, so requireView works immediately
        // afterwards.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val expected = listOf("Food Expo lounge", "Say hello", "Food Expo Online", "Cheese tasting")

        waitFor { layout(fragment.requireView()).containsAll(expected) }
        // This session belongs to the same event but is not linked to the channel.
        assertTrue(layout(fragment.requireView()).none { it == "Opening keynote" })
        // Destroys the activity so the next test starts without it.
        controller.pause().stop().destroy()
    }

    /** A named channel without a description still shows its sessions. */
    @Test
    fun aChannelWithoutADescriptionStillShowsItsSessions() {
        val links = listOf("EVENT" to "e-food-live", "PLANNING" to "p-tasting")
        // The null value clears the description on the server record.
        server.store.update("chatChannels", ChatBackend.LOUNGE, mapOf("externalLinks" to links.map { (type, id) -> mapOf("id" to id, "type" to type) }, "description" to null))
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            SessionSetup.prepare(app, "alice@example.org:alice-secret")
            val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
            val fragment = ChatDetailsFragment()
            fragment.arguments = bundleOf("channelId" to ChatBackend.LOUNGE)
            ((controller.get().generatedComponent() as FeatureGraph).fragmentComponentBuilder().fragment(fragment).build() as FragmentGraph).injectChatDetailsFragment(fragment)
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            waitFor { layout(fragment.requireView()).contains("Cheese tasting") }
            controller.pause().stop().destroy()
        } finally {
            // Puts the description back in finally, since later tests in the class expect it and
            // JUnit does not fix their order.
            server.store.update("chatChannels", ChatBackend.LOUNGE, mapOf("description" to "Say hello"))
        }
    }

    /**
     * The lounge opened as the event's Conversations tile opens it (a public ChatRoomActivity): a tap on the room's
     * title opens the channel's details in the room's graph (actionChatDetails).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the room drawn, to read what is behind the reply button's text
    fun theRoomsTitleOpensTheChannelsDetails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Builds the intent for a public channel room, opened as the signed-in user.
        val intent = ChatRoomActivity.createChannelIntent(app, ChatBackend.LOUNGE, "Food Expo lounge", isPublic = true, asSelfUser = true)
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { layout(activity.window.decorView).contains("Welcome to the lounge!") }
            // Bob's question's reply button (its score after the reply icon) reads in the colour the row gives it against what is drawn behind it
            waitFor { layout(activity.window.decorView).contains("When does the cheese tasting start?") }
            val reply = activity.findViewById<TextView>(R.id.vote_button)
            val page = activity.window.decorView
            // Draws the whole decor view into a bitmap, so pixel coordinates match window
            // coordinates.
            val drawn = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
            val at = IntArray(2).also { reply.getLocationInWindow(it) }
            // Samples inside the button's left padding, at half its width and at the button's
            // vertical middle. This is what is drawn behind the text's start.
            val behind = drawn.getPixel(at[0] + reply.paddingLeft / 2, at[1] + reply.height / 2)
            // Requires a contrast ratio of at least 4.5 between the text colour and the sampled
            // pixel. On failure the message gives both colours in hex.
            assertTrue("reply ${Integer.toHexString(reply.currentTextColor)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(reply.currentTextColor, behind) >= 4.5)
            // ChatRoomFragment sits as a child of a top-level fragment. single() fails if there is
            // not exactly one of them.
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ChatRoomFragment>().single().getToolbar().performClick()

            // The details fragment must have a view before requireView is called, and must show
            // the lounge's name and description.
            waitFor { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ChatDetailsFragment && it.view != null && layout(it.requireView()).containsAll(listOf("Food Expo lounge", "Say hello")) } }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The texts the screen shows, once laid out on a phone-sized window. */
    private fun layout(view: View): List<String> {
        // Measures with exact 1080×1920 specs and lays out at that size, so texts reflects a
        // laid-out tree.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    /**
     * Depth-first and in child order. A view that is not VISIBLE drops its whole subtree. Any
     * TextView subclass contributes its trimmed text, and other leaf views contribute nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Shared by every test in the class; created before the first test and stopped after the
         * last.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            // Published before any activity is built, so the app can read the server's base URL
            // from it.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Cleared before stopping, so later test classes do not see a dead server's URL.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
