package com.dravono.apps.android.ui.me

import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The Me tab on screen: the tab, injected through the app's graph, shows the signed-in
 * user's name in its header as the server gives it; its "rate the app" dialog's choices read.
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

    /** The tab's "rate the app", past the first step's "nice going": each choice of the second step (Twitter, Play Store) shows its word readable on its fill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog drawn, to read each choice's word on its fill
    fun theRatingDialogsSecondChoicesRead() {
        // native graphics first used on the main thread (image decoding elsewhere would abort on it)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs().toBundle() }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun clickable(view: View, text: String) = composeNodes(view, layout = true).firstOrNull { SemanticsActions.OnClick in it.config && account.allNodes(it).any { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView
        // each choice drawn: the most its pixels stand out from its fill (the fill read at its start edge)
        fun contrasts(): List<Double> {
            val view = dialog()?.takeIf { it.width > 0 && it.height > 0 } ?: return emptyList()
            val choices = listOf("ratingTwitterButton", "ratingPlayStoreButton").map { clickable(view, it)?.takeIf { n -> n.boundsInWindow.width >= 8 && n.boundsInWindow.height >= 1 } ?: return emptyList() }
            val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            fun at(x: Int, y: Int) = ColorUtils.compositeColors(drawn.getPixel(x.coerceIn(0, view.width - 1), y.coerceIn(0, view.height - 1)), Color.WHITE)
            return choices.map { node ->
                val box = node.boundsInWindow
                val fill = at(box.left.toInt() + 4, box.center.y.toInt())
                (box.left.toInt() until box.right.toInt()).maxOf { x -> (box.top.toInt() until box.bottom.toInt()).maxOf { y -> ColorUtils.calculateContrast(at(x, y), fill) } }
            }
        }
        try {
            runCatching { waitFor { runCatching { scrollTo(fragment.requireView(), "RATE_THE_APP") }; clickable(fragment.requireView(), "rateTheAppLabel") != null } }
            clickable(fragment.requireView(), "rateTheAppLabel")!!.config[SemanticsActions.OnClick].action!!()
            waitFor { dialog()?.let { clickable(it, "ratingNiceGoingButton") } != null }
            clickable(dialog()!!, "ratingNiceGoingButton")!!.config[SemanticsActions.OnClick].action!!()
            runCatching { waitFor(10_000) { contrasts().let { it.size == 2 && it.all { c -> c >= 4.5 } } } }
            val shown = contrasts()
            assertTrue("the choices' words on their fills: $shown", shown.size == 2 && shown.all { it >= 4.5 })
        } finally {
            controller.pause().stop().destroy()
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
