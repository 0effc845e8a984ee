/*
 * Runs the legal centre activity under Robolectric against a stub server. The server is started
 * once for the class, and its base URL reaches the app through the dravono.server system property.
 * A user is signed in and an event is selected before the activity is built. The dialog is then
 * worked through Compose semantics: find a clickable node by its text, invoke its OnClick action,
 * and wait for the next state. The test ends by reading the stub server's store for the accepted
 * term ids.
 */
package com.dravono.apps.android.ui.me.legalcenter

import account.allNodes
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.SessionSetup
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen: in Food Expo Online, Alice opens the legal centre and its terms consent
 * edition; the dialog lists the event's photo consent, and once she ticks it and saves, her
 * consent is kept at the server.
 */
@RunWith(RobolectricTestRunner::class)
class LegalCenterScreenTest {

    @Test
    fun theTermsDialogShowsTheTermsAndSavesTheConsent() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Set before the activity is built, so the legal centre loads this event's terms.
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        // Frames only as the test moves the clock: the skeleton's endless shimmer would otherwise
        // keep the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()
        // setup() drives the activity through create, start and resume, with frames only as the
        // paused choreographer is advanced.
        val controller = Robolectric.buildActivity(LegalCenterActivity::class.java).setup()
        val activity = controller.get()

        // The entry appears only after loading, so wait for it before clicking.
        waitFor { clickable(activity.window.decorView, "terms_consents_edition") != null }
        clickable(activity.window.decorView, "terms_consents_edition")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The dialog is its own window, so its texts are read from the latest dialog's decor view,
        // not from the activity's.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeTexts(it).contains("I agree to be photographed.") } == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The first node with both a toggleable state and a click action is a term's checkbox;
        // clicking it ticks the consent.
        composeNodes(dialog).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Save counts as enabled once its Disabled property is gone; clicking earlier would do
        // nothing.
        waitFor { clickable(dialog, "save")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        clickable(dialog, "save")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The save reaches the server asynchronously, so the test polls the person's event record
        // until the accepted ids match.
        waitFor { server.store.find("eventPersons", "ep-alice-food")!!["acceptedUserTermIds"] == listOf("t-live-photo") }
        assertEquals(listOf("t-live-photo"), server.store.find("eventPersons", "ep-alice-food")!!["acceptedUserTermIds"])
        controller.pause().stop().destroy()
    }

    /**
     * Joins each node's text parts, so a label split into several pieces still matches as one
     * string.
     */
    private fun texts(node: SemanticsNode): List<String> = allNodes(node).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    /**
     * Matches a whole text of the node or its descendants, not a substring.
     */
    private fun clickable(view: View, text: String): SemanticsNode? =
        composeNodes(view).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text in texts(it) }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // The app reads this property to reach the stub server instead of its usual host.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before stopping, so no later class picks up the stopped server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
