/*
 * Drives a Robolectric BravanoActivity, opened with an exhibitor intent for an event, against a
 * StubServer that the companion object starts once for the class and publishes through the
 * dravono.server system property. The test waits for the exhibitor's name among the plain View
 * texts. It then calls onSeeMore on the ExhibitorFragment and waits for the linked list fragment
 * and for the linked exhibitor's name among the Compose texts. The fragments and viewTexts helpers
 * walk their trees recursively, so the test finds its targets however deeply they are nested.
 */
package com.dravono.apps.feature.bravano.linked

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.exhibitor.BookmarkUpdate
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An exhibitor's linked exhibitors: Contoso Foods' page at its event, opened as the app opens
 * an exhibitor, leads through its linked exhibitors' "see more" to their list (the graph-injected
 * LinkedBravanoListFragment), which shows Bakery Dupont.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedBravanoScreenTest {
    @Test
    fun theLinkedExhibitorShowsInTheList() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp is initialized only when none exists, because initializing the default app a
        // second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { "Contoso Foods" in viewTexts(activity.window.decorView) }
            // first() throws if no ExhibitorFragment is attached; the wait above for the
            // exhibitor's name comes first so the page has loaded.
            fragments(activity.supportFragmentManager).filterIsInstance<ExhibitorFragment>().first().onSeeMore()
            waitFor { fragments(activity.supportFragmentManager).any { it is LinkedBravanoListFragment } }
            waitFor { "Bakery Dupont" in composeTexts(activity.window.decorView, layout = true) }
        } finally {
            // Teardown sits in finally so a failed wait does not leave the activity running.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Depth-first: each fragment is followed by its child manager's fragments, which reaches
     * fragments nested inside hosts.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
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
            // The property is cleared before the server stops, once for the whole class.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
