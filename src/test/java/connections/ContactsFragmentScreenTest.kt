/*
 * Drives the contacts screens end to end under Robolectric, against one stub server that the whole
 * class shares. Each test prepares a signed-in session and, in most tests, selects the event
 * through the app graph. It then calls composeFramesFromThisTest before starting any activity.
 * After that it polls the composed texts until the expected person shows. Because the server lives
 * for the whole class, tests that change its store undo their changes in finally blocks where they
 * can. The server's base URL is published as a system property before the first test runs.
 */
package connections

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.R
import com.dravono.apps.data.model.PersonContext
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.dravono.apps.feature.people.person.PersonFragment
import com.dravono.apps.feature.people.person.PersonViewModel
import com.dravono.apps.feature.people.person.ScreenState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.android.ui.me.MeFragmentArgs
import com.dravono.apps.android.ui.me.MeFragmentArgument
import com.dravono.apps.feature.contacts.ContactsActivity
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen: with Food Expo Online selected, Alice opens her contacts (ContactsActivity,
 * the graph-injected ContactsFragment and its composables); Bob, a contact of hers at the event on
 * the stand-in, is listed.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsFragmentScreenTest {

    /**
     * The simplest path: the contacts list shows the event's contact within 60 seconds of the
     * activity starting.
     */
    @Test
    fun aliceSeesHerContactOfTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase is set up only when no app is registered yet, so calling this again does not
        // add a second default app.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session is prepared before the graph is used and before any activity starts, so the
        // screens load as the signed-in user.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // setUserId is given an event id here, which selects the event whose contacts are listed.
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        val activity = controller.get()

        // The 60-second bound covers the list's first loads over HTTP from the stub server; layout
        // = true reads the texts from laid-out nodes.
        waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Bob" in it } }
        controller.pause().stop().destroy()
    }

    /**
     * On a 393dp phone, the toolbar of Alice's contacts shows the sort item; its tap opens the sort popup just below it, and
     * sortByLastName regroups the contacts (listed by date at first) under their last names' initials: Bob Durand under D, Carla Nunes under N.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-port-xhdpi")
    fun theSortItemOpensThePopupThatRegroupsTheContacts() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        // try/finally tears the activity down even when one of the popup assertions below throws.
        try {
            val activity = controller.get()
            waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Bob" in it } }
            // Before sorting, the list is grouped by date, so neither D nor N appears as a header;
            // on failure the message prints every text shown.
            assertTrue(composeTexts(activity.window.decorView, layout = true).toString(), composeTexts(activity.window.decorView, layout = true).none { it == "D" || it == "N" })
            val sort = activity.findViewById<View>(R.id.action_sort)
            // A zero width would mean the item was never laid out, so the check requires a visible
            // view with real size.
            assertTrue("the sort item has no view in the toolbar", sort != null && sort.isShown && sort.width > 0)
            sort.performClick()

            // latestPopupWindow is Robolectric's record of the last PopupWindow the app showed.
            val popup = shadowOf(app).latestPopupWindow
            assertTrue("no popup", popup != null && popup.isShowing)
            // The popup's root view carries the WindowManager.LayoutParams it was added with;
            // their x and y give its position in the window.
            val place = popup.contentView.rootView.layoutParams as WindowManager.LayoutParams
            val at = IntArray(2).also { sort.getLocationInWindow(it) }
            // Just below means the popup's top lies between the item's top and two item heights
            // under it. For example, an item at y=100 with height 56 accepts y from 100 to 212.
            assertTrue("popup at ${place.x},${place.y}, sort item at ${at[0]},${at[1]} ${sort.width}x${sort.height}", place.y in at[1]..at[1] + 2 * sort.height)
            // The popup's composed content appears only after frames run, so the clickable node is
            // polled for.
            waitFor { clickable(popup.contentView, "sortByLastName") != null }
            // The node's OnClick semantics action is invoked directly instead of sending a touch.
            clickable(popup.contentView, "sortByLastName")!!.config[SemanticsActions.OnClick].action!!.invoke()

            // D (pinned, as the first group's header) and N: Bob Durand before the N header, Carla Nunes after it
            fun grouped(shown: List<String>): Boolean = "D" in shown && shown.indexOf("N").let { n -> shown.indexOfFirst { "Bob" in it } in 0 until n && shown.indexOfFirst { "Carla" in it } > n }
            // A timeout is swallowed so that the assertion below can print what was actually
            // shown.
            runCatching { waitFor { grouped(composeTexts(activity.window.decorView, layout = true)) } }
            val shown = composeTexts(activity.window.decorView, layout = true)
            // Choosing a sort item must also have closed the popup.
            assertTrue(shown.toString(), grouped(shown) && !popup.isShowing)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Dana's request to Alice at the event: the contacts list's pending row opens the pending connections screen, listing Dana. */
    @Test
    fun aPendingRequestShowsItsPerson() {
        // The request is in the store before the activity starts, so the list's first load already
        // includes the pending row.
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-dana-alice", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to java.time.Instant.now().toString()))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        val activity = controller.get()

        // The pending row is found by an exact match on its node text, and then its click action
        // is invoked.
        waitFor(60_000) { clickable(activity.window.decorView, "pendingConnectionsText") != null }
        clickable(activity.window.decorView, "pendingConnectionsText")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Dana" in it } }
        controller.pause().stop().destroy()
    }

    /** The pending connections screen given only its event (its view model left to the screen, under Hilt's factory): it lists Dana's request there. */
    @Test
    fun thePendingConnectionsScreenMakesItsViewModelForItsEvent() {
        // The row has its own id so that the finally block removes only what this test added.
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-dana-alice-alone", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to java.time.Instant.now().toString()))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // GraphHostActivity provides the app graph but no screen of its own; the composable is set
        // as its content below.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val activity = controller.get()
            // This owner uses the activity's view model store but replaces the default factory
            // with Hilt's activity factory, so the screen can build its Hilt view model itself.
            val owner = object : ViewModelStoreOwner by activity, HasDefaultViewModelProviderFactory {
                override val defaultViewModelProviderFactory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
                // The activity's creation extras are passed through to the factory unchanged.
                override val defaultViewModelCreationExtras get() = activity.defaultViewModelCreationExtras
            }
            // Only the event id is given; the screen gets its view model through
            // LocalViewModelStoreOwner, which is why the owner above is provided.
            activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { PendingConnectionsScreen(eventId = "e-food-live", onBack = {}) } }
            waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Dana" in it } }
        } finally {
            controller.pause().stop().destroy()
            // Removing the row keeps the other tests, which share the server, from seeing a second
            // pending request.
            server.store.remove("connectionRequests", "cr-dana-alice-alone")
        }
    }

    /** The /contacts link opens the Me tab with OpenMyContacts: the tab starts the contacts screen. */
    @Test
    fun theContactsLinkOpensTheContactsScreen() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        // With OpenMyContacts as its argument, the Me fragment starts the contacts activity once
        // it is added.
        val fragment = MeFragment().apply { arguments = MeFragmentArgs(MeFragmentArgument.OpenMyContacts).toBundle() }
        // commitNow attaches the fragment at once, so its start-up runs before the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Robolectric records started activities instead of launching them; peek leaves the intent
        // in place for the next line.
        waitFor(60_000) { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the recorded intent, and only its target class name is
        // compared.
        val started = shadowOf(activity).nextStartedActivity.component?.className
        // The activity is torn down before the assertion, so it is cleaned up even when the
        // assertion fails.
        controller.pause().stop().destroy()
        assertEquals(ContactsActivity::class.java.name, started)
    }

    /**
     * Dana's request accepted on her profile and Bob deleted from his: the contacts, opened again from the Me tab,
     * list Dana and not Bob, as the stand-in holds them (and no pending request is left).
     */
    @Test
    fun anAcceptedRequestAndADeletedContactShowInTheListOpenedAgain() {
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-dana-alice", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to java.time.Instant.now().toString()))
        // The contact's connection row is copied before the delete, so the finally block can put
        // it back.
        val bobsConnection = HashMap(server.store.find("connections", "cn-alice-bob")!!)
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        try {
            // First opening: the contact and the pending row are both listed before anything
            // changes.
            assertTrue(contactsFromTheMeTab { shown -> shown.any { "Bob" in it } && "pendingConnectionsText" in shown }.any { "Bob" in it })

            // The requesting person is NOT_CONNECTED and has a pending request, so her profile
            // holds a connection request card.
            onProfile(PersonProfile.PersonViewData("ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
                    SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED)) { profile ->
                val list = (profile.requireView() as ViewGroup).getChildAt(0) as RecyclerView
                val adapter = list.adapter!!
                // The card appears only once the profile has loaded the request, so the adapter is
                // polled for its view type.
                waitFor { (0 until adapter.itemCount).any { adapter.getItemViewType(it) == CONNECTION_REQUEST_TYPE } }
                val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == CONNECTION_REQUEST_TYPE }
                // A holder is created and bound by hand for that position, so its accept button is
                // wired up without the item being laid out on screen.
                val card = adapter.createViewHolder(list, CONNECTION_REQUEST_TYPE).also { adapter.bindViewHolder(it, position) }.itemView
                card.findViewById<View>(R.id.accept_button).performClick()
                // Accepting removes the request row from the server store, and the wait ends when
                // it is gone.
                waitFor { server.store.find("connectionRequests", "cr-dana-alice") == null }
            }
            onProfile(PersonProfile.PersonViewData("ep-bob-food", "u-bob", PersonContext.Event("e-food-live"),
                    SimplePersonData("Bob", "Durand", null, null, null), PersonStatusInfo.CONNECTED)) { profile ->
                waitFor { ViewModelProvider(profile)[PersonViewModel::class.java].state is ScreenState.Loaded }
                // The delete dialog's confirmation handler is called directly, so no dialog is
                // shown.
                profile.onDeleteConfirmed()
                waitFor { server.store.find("connections", "cn-alice-bob") == null }
            }

            // Second opening: the accepted person is listed, the deleted contact is not, and no
            // pending row is left.
            val shown = contactsFromTheMeTab { shown -> shown.any { "Dana" in it } && shown.none { "Bob" in it } && "pendingConnectionsText" !in shown }
            assertTrue(shown.toString(), shown.any { "Dana" in it } && shown.none { "Bob" in it } && "pendingConnectionsText" !in shown)
        } finally {
            // Cleanup restores the shared store: the request row, any connection between the two
            // users at the event, and the saved contact row if it is missing.
            server.store.remove("connectionRequests", "cr-dana-alice")
            // Connections are matched by both event person id and user id against both users, so a
            // row recorded from either side is removed.
            server.store.list("connections").filter { it["eventPersonId"] in listOf("ep-dana-food", "ep-alice-food") && it["userId"] in listOf("u-alice", "u-dana") }
                .forEach { server.store.remove("connections", it["id"]) }
            // The saved copy is inserted again only when the row is absent, so there is never a
            // duplicate.
            if (server.store.find("connections", "cn-alice-bob") == null) server.store.insert("connections", LinkedHashMap(bobsConnection))
        }
    }

    /** [person]'s profile page (as the people carousel shows it), while [use] runs on it. */
    private fun onProfile(person: PersonProfile, use: (PersonFragment) -> Unit) {
        // Each profile gets its own host activity, which is destroyed after use even if use
        // throws.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = PersonFragment.newInstance(person, false)
            // commitNow makes sure the fragment's view exists before use runs, so requireView can
            // be called there.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            use(fragment)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The view type of the profile recycler's connection request card (PersonAdapter's, private there). */
    private val CONNECTION_REQUEST_TYPE = 3

    /** The contacts screen as the Me tab opens it, its texts once [until] holds for them (or after the wait). */
    private fun contactsFromTheMeTab(until: (List<String>) -> Boolean): List<String> {
        // The Me tab's start intent is captured and used to build the contacts activity, so the
        // list opens exactly as the tab would open it.
        val host = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val me = MeFragment().apply { arguments = MeFragmentArgs(MeFragmentArgument.OpenMyContacts).toBundle() }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        waitFor(60_000) { shadowOf(host.get()).peekNextStartedActivity() != null }
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        // A timeout is swallowed; the caller asserts on the returned texts, which then show what
        // was listed.
        runCatching { waitFor(60_000) { until(composeTexts(contacts.get().window.decorView, layout = true)) } }
        val shown = composeTexts(contacts.get().window.decorView, layout = true)
        // The contacts activity and then the host are destroyed before the texts are returned.
        contacts.pause().stop().destroy()
        host.pause().stop().destroy()
        return shown
    }

    /**
     * Returns the first clickable composed node that has, itself or below it, a node whose joined
     * text parts equal text exactly, or null when there is none.
     */
    private fun clickable(view: View, text: String): SemanticsNode? = composeNodes(view, layout = true).firstOrNull { node -> node.config.contains(SemanticsActions.OnClick) && allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }

    companion object {
        /**
         * Started once before the first test of the class and stopped after the last, so every
         * test shares its store.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // The server's base URL is published as the dravono.server system property before any
            // test runs; stopServer clears it again.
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
