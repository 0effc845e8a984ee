/*
 * Drives the meeting description form in a Robolectric activity against a StubServer that the
 * companion starts once per class and announces through the dravono.server system property. The
 * test builds a NavHostController whose only destination belongs to the Recorder navigator, tags
 * every fragment view created in the activity with it, then adds the form fragment with its
 * meeting, event and description arguments. From there it works only through the Compose semantics
 * tree: it waits for the seeded text, replaces it through SetText, clicks the save node, and
 * finally checks the latest toast and the description the server stored.
 */
package com.dravono.apps.feature.meetings.description

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeRoots
import account.waitFor
import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A meeting's description: Alice opens the form of her meeting with Bob (its description
 * shown), writes a new one and saves: the server keeps it and the form closes with a message.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingDescriptionScreenTest {

    /** The meeting screen under the form (the form goes back to it once saved). */
    @Navigator.Name("recorded")
    private class Recorder : Navigator<NavDestination>() {
        /**
         * Destinations made here are plain NavDestination objects owned by this navigator, so the
         * graph's start destination is handled by Recorder and not by a fragment or activity
         * navigator.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination unchanged tells the NavController that the navigation took
         * place without opening anything, so going back to it from the form needs no real screen.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun aNewDescriptionIsSavedAndTheFormCloses() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws when the default app already exists, so it is only
        // called while no app is registered for this application.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session is prepared before the activity or fragment is created, so both find it when
        // they start.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // fragment manager can commit right away below.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val recorder = Recorder()
        // The navigator is added before the graph is set, because the graph's destination is
        // created by that navigator and refers to it.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(recorder)
            graph = NavGraph(NavGraphNavigator(navigatorProvider)).apply {
                // Id 1 only serves as the key passed to setStartDestination on the next line.
                addDestination(recorder.createDestination().apply { id = 1 })
                setStartDestination(1)
            }
        }
        // Navigation.setViewNavController tags the view, so Navigation.findNavController on it or
        // on any view under it returns nav. Registering before the commit means the form's view is
        // tagged as soon as it is created. false limits the callback to this manager's own
        // fragments, not their child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = Navigation.setViewNavController(v, nav)
        }, false)
        // The description seeded here is the text the first wait looks for in the form.
        val fragment = MeetingDescriptionFragment().apply {
            arguments = Bundle().apply { putString("meetingId", "mt-bob-alice"); putString("eventId", "e-food-live"); putString("description", "Cheese sourcing") }
        }
        // commitNow runs the transaction synchronously, so requireView() works on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Robolectric draws no frame, and the form's scaffold composes its content when measured
        // (in the frame's draw): the compose roots are laid out as Compose's test rule does.
        waitFor { composeRoots(fragment.requireView(), layout = true); composeNodes(fragment.requireView()).any { SemanticsActions.SetText in it.config && textOf(it) == "Cheese sourcing" } }
        // The first node offering SetText is taken as the description field. Calling its action
        // replaces the whole text, and the next wait checks that the field shows the new value
        // before save is pressed.
        composeNodes(fragment.requireView()).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Cheese and wine"))
        waitFor { composeRoots(fragment.requireView(), layout = true); composeNodes(fragment.requireView()).any { SemanticsActions.SetText in it.config && textOf(it) == "Cheese and wine" } }
        // Among clickable nodes with a "save" text in their nodes, the last match in the list is
        // the one clicked.
        composeNodes(fragment.requireView()).last { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> textOf(n) == "save" } }
            .config[SemanticsActions.OnClick].action!!()

        // Laying out again on each check lets recomposition after the click go on. The latest
        // toast's text then marks the end of the save before the server's store is read.
        waitFor { composeRoots(fragment.requireView(), layout = true); ShadowToast.getTextOfLatestToast() == "meetingDescriptionSaved" }
        // find returns the stored record as a map; !! makes a missing meeting fail here instead of
        // on the comparison.
        assertEquals("Cheese and wine", server.store.find("meetings", "mt-bob-alice")!!["description"])
        controller.pause().stop().destroy()
    }

    /**
     * An editable field reports EditableText. A plain text reports a list under Text, which is
     * joined with no separator. A node with neither gives null, so it never equals a searched
     * string.
     */
    private fun textOf(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.EditableText) ?: node.config.getOrNull(SemanticsProperties.Text)?.let { AnnotatedString(it.joinToString("") { t -> t.text }) })?.text

    companion object {
        /**
         * lateinit: set by startServer before any test in the class runs, and shared by all of
         * them.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // The base URL can only be published after the server has started; it is set before
            // any test builds a screen.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before stopping, so no later test class sees the address of a stopped
            // server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
