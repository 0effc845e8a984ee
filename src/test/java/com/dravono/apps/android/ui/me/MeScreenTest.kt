package com.dravono.apps.android.ui.me

import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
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
 * Job 27, the Me tab on screen: the tab, injected through the app's graph, shows the signed-in
 * user's name in its header as the server gives it.
 */
@RunWith(RobolectricTestRunner::class)
class MeScreenTest {

    @Test
    fun theMeTabShowsTheSignedInUsersName() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs().toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The list keeps its first row in place when rows arrive above it: the user scrolls back to the top.
        runCatching { waitFor { scrollToTop(fragment.requireView()); composeTexts(fragment.requireView()).any { "Alice Martin" in it } } }
        val shown = composeTexts(fragment.requireView())
        val state = androidx.lifecycle.ViewModelProvider(fragment)[MeViewModel::class.java].let { if (it.isStateInitialized()) it.state else null }
        assertTrue("shown: $shown, state: $state", shown.any { "Alice Martin" in it })
        controller.pause().stop().destroy()
    }

    /** The footer at the end of the tab's list shows the app's name and version. */
    @Test
    fun theMeTabsFooterShowsTheAppsVersion() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs().toBundle() }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        runCatching { waitFor { scrollTo(fragment.requireView(), "appVersionItem"); composeTexts(fragment.requireView()).any { "Dravono 5.37.0-1 / 1" in it } } }
        val shown = composeTexts(fragment.requireView())
        controller.pause().stop().destroy()
        assertTrue("shown: $shown", shown.any { "Dravono 5.37.0-1 / 1" in it })
    }

    /** Bob, a member of Contoso Foods, with Food Expo Online selected: the tab's exhibitor section counts Contoso's one meeting there. */
    @Test
    fun theMeTabsExhibitorSectionCountsTheExhibitorsMeetings() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        app.graphBindings().selectionManager.apply { selectCommunity("c-food"); selectEvent("e-food-live") }
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs().toBundle() }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The team meetings row: its title, then its second line, the count.
        fun meetingsRow(texts: List<String> = composeTexts(fragment.requireView())) = texts.drop(texts.indexOf("teamMeetings").coerceAtLeast(0)).take(2)
        runCatching { waitFor { runCatching { scrollTo(fragment.requireView(), "EXHIBITOR_TEAM_MEETINGS") }; meetingsRow() == listOf("teamMeetings", "1") } }
        val shown = composeTexts(fragment.requireView())
        controller.pause().stop().destroy()
        assertEquals("shown: $shown", listOf("teamMeetings", "1"), meetingsRow(shown))
    }

    /**
     * Bob with Food Expo Online selected, and no support URL in the app's configuration: the tab's
     * "contact us" hands the in-app support that event's id, organizer e-mail and online support flag.
     */
    @Test
    fun theMeTabsContactUsGivesTheSupportTheSelectedEvent() {
        val application = server.store.single("application")
        val supportUrl = application.remove("appSupportUrl")
        try {
            val app = RuntimeEnvironment.getApplication()
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            SessionSetup.prepare(app, "bob@example.org:bob-secret")
            app.graphBindings().selectionManager.apply { selectCommunity("c-food"); selectEvent("e-food-live") }
            // The app read its configuration when it started: it reads it again from the changed data.
            app.graphBindings().configRepository.observeAccountStream().blockingGet()
            composeFramesFromThisTest()
            val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
            val fragment = MeFragment().apply { arguments = MeFragmentArgs().toBundle() }
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            fun contactUs() = composeNodes(fragment.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && account.allNodes(it).any { n -> "contactAppSupportLabel" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            runCatching { waitFor { runCatching { scrollTo(fragment.requireView(), "CONTACT_APP_SUPPORT") }; contactUs() != null } }
            contactUs()!!.config[SemanticsActions.OnClick].action!!()
            val attributes = io.intercom.android.sdk.Intercom.client().userAttributes
            runCatching { waitFor { "event_id" in attributes } }
            controller.pause().stop().destroy()
            assertEquals(attributes.toString(), "e-food-live", attributes["event_id"])
            assertEquals(attributes.toString(), "support@foodexpo.example", attributes["organizer_email_support"])
            assertEquals(attributes.toString(), "true", attributes["online_support_available"])
        } finally {
            application["appSupportUrl"] = supportUrl
        }
    }

    private fun scrollTo(view: View, key: String) {
        composeNodes(view).firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.let { list ->
            list.config[SemanticsActions.ScrollToIndex].action?.invoke(list.config[SemanticsProperties.IndexForKey](key))
        }
    }

    private fun scrollToTop(view: View) {
        composeNodes(view).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
            ?.let { it.config[SemanticsActions.ScrollToIndex].action?.invoke(0) }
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
