/*
 * Opens the people view of the online event the way the app does, through an intent that builds
 * PeopleListActivity, against a stub server shared by the class. Each test waits for the Compose
 * list to render Bob, then checks one path: the attendees and the locale label, a tap on Bob's row
 * starting the connection request activity, or paging to the end of a list larger than one page.
 * The last test grows the server's attendee list for its run and restores it in a finally block,
 * so the other tests see the original data. The companion publishes and clears the server's URL
 * around the class.
 */
package people

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.people.PeopleListAdapter
import app.people.PersonItem
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.navigation.intent.AppIntentFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.PeopleListActivity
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
 * On screen: Alice opens the online expo's people view as the app opens a people view
 * (AppIntentFactory -> PeopleListActivity -> PeopleFragment's sheet over ListFragment, injected by the
 * graph); the list shows the event's attendees, Bob and herself.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListScreenTest {
    @Test
    fun thePeopleListShowsTheEventsAttendees() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The intent names the people view and the event, with the title "People" and a colour.
        val intent = AppIntentFactory().createContentViewIntent(app, "v-live-people", ContentContext.Event("e-food-live"), "People", Color.BLUE)
        val controller = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor(60_000) { composeTexts(activity.window.decorView).any { "Bob" in it } }
        // The texts are taken now, before the tap below navigates away and the activity is torn
        // down.
        val shown = composeTexts(activity.window.decorView)
        // the locale label over the list shows a word, its own width
        val label = activity.findViewById<TextView>(com.dravono.apps.R.id.english_locale_label)
        // An AT_MOST width of 1080 px with an unspecified height makes measuredWidth the label's
        // own text width, capped at 1080.
        label.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // the filter sheet has peeked, its animation run: Robolectric steps a view's animation even after its fragment's
        // view is gone, where the animation reads the view's binding
        waitFor { activity.findViewById<View>(com.dravono.apps.R.id.content).paddingBottom > 0 && activity.window.decorView.allViews.none { it.animation?.hasEnded() == false } }
        // a tap on it opens the language screen (ListFragment's action_global_localePicker)
        val nav = label.findNavController()
        label.performClick()
        // Idling the main looper lets the click's navigation and its fragment transaction run
        // before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = nav.currentDestination?.id
        // Describes the nav host's primary fragment as its class name plus whether it has a view,
        // so one assertion checks both.
        val language = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment.let { "${it?.javaClass?.simpleName}, view ${it?.view != null}" }
        // The values are all captured first, so the assertions below run after the activity is
        // destroyed.
        controller.pause().stop().destroy()
        assertTrue(shown.toString(), shown.any { "Alice" in it })
        assertTrue("'${label.text}' ${label.measuredWidth} px", label.visibility == View.VISIBLE && label.text.isNotBlank() && label.measuredWidth > 0)
        // The click must have navigated to the language destination.
        assertEquals(com.dravono.apps.R.id.languageDestination, opened)
        assertEquals("LanguageFragment, view true", language)
    }

    /** A tap on Bob's row (ListFragment's onClick, the view model's onPersonClicked) opens the connection request screen for him, with its extras. */
    @Test
    fun aTapOnBobOpensHisProfile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = AppIntentFactory().createContentViewIntent(app, "v-live-people", ContentContext.Event("e-food-live"), "People", Color.BLUE)
        val controller = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor(60_000) { composeTexts(activity.window.decorView).any { "Bob" in it } }
        // Picks the first clickable Compose node whose own subtree contains a text with "Bob" and
        // invokes its click action directly.
        composeNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "Bob" in it.text } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        controller.pause().stop().destroy()
        assertEquals("com.dravono.apps.feature.people.connection.ConnectionRequestActivity", started.component?.className)
        // The extra joins the first and last names, "Bob Durand".
        assertEquals("Bob Durand", started.getStringExtra("userName"))
    }

    /** With more attendees than one page (80), scrolling to the end of the list (ListFragment's load-more listener) brings the next page's rows. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The event's attendee list is read first so that the finally block can put it back.
        val event = server.store.require("events", "e-food-live")
        val attendees = event["attendeeUserIds"]
        // Inserts 80 extra persons (ids 100 to 179, since until excludes 180). onEach returns the
        // range, so extra keeps those numbers for the cleanup.
        val extra = (100 until 180).onEach { server.store.insert("eventPersons", linkedMapOf("id" to "ep-zz$it", "userId" to "u-zz$it", "communityId" to "c-food", "firstName" to "Guest", "lastName" to "Zz$it")) }
        // Two existing attendees plus the 80 new ones give 82, more than one page of 80.
        server.store.update("events", "e-food-live", mapOf("attendeeUserIds" to listOf("u-alice", "u-bob") + extra.map { "u-zz$it" }))
        // The server is shared by every test in the class, so the finally block restores the store
        // even when the test fails.
        try {
            val controller = Robolectric.buildActivity(PeopleListActivity::class.java, AppIntentFactory().createContentViewIntent(app, "v-live-people", ContentContext.Event("e-food-live"), "People", Color.BLUE)).setup()
            val list = controller.get().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
            // Collects the distinct person ids the adapter holds; header or other item types are
            // ignored.
            fun people() = (list.adapter as PeopleListAdapter).items.filterIsInstance<PersonItem>().map { it.id }.toSet()
            // A first full page holds 80 people, so at least 80 ids means the first load is done.
            waitFor(60_000) { people().size >= 80 }
            // Each poll scrolls to the last item to fire the load-more listener. A timeout is
            // swallowed so that the assertion below reports the actual count.
            runCatching { waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); people().size == 82 } }
            val shown = people().size
            controller.pause().stop().destroy()
            // 82 means the second page brought the remaining two of 2 + 80 attendees.
            assertEquals(82, shown)
        } finally {
            server.store.update("events", "e-food-live", mapOf("attendeeUserIds" to attendees))
            extra.forEach { server.store.remove("eventPersons", "ep-zz$it") }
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
