/*
 * Renders the participant-selection fragment inside a graph-wired host activity under Robolectric
 * and checks that names served by the stub server appear in its Compose content. A navigation
 * controller whose destinations all belong to a recording navigator is attached to the fragment's
 * root view as soon as that view is created, so the screen's navigation lookups resolve without
 * the app's real graph. The class hooks start the server before the test and publish its base URL
 * in a system property, then clear the property and stop the server afterwards.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.os.Bundle
import android.view.View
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
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.ActionIds
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * The participant picker as a screen: Alice, booking a meeting at the event, sees the
 * event's people she may invite listed (Dana among them), the fragment injected through the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp") // a phone's height: the picker's rows fit without scrolling
class SelectParticipantsScreenTest {

    /** The slot picker the screen opens beside: destinations are only recorded. */
    @Navigator.Name("recorded")
    private class Recorder : Navigator<NavDestination>() {
        /**
         * The destination is tied to this navigator, so the graph routes any navigation to it
         * through the "recorded" name.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination reports the navigation as done while nothing is shown or
         * changed.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun thePickerListsTheEventsPeople() {
        val app = RuntimeEnvironment.getApplication()
        // Initializes Firebase only when no app is registered yet for this application.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // setup() takes the activity through create, start and resume to visible before anything
        // is added to it.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val recorder = Recorder()
        val nav = NavHostController(activity).apply {
            // Registered before the graph is assigned, because setting the graph resolves each
            // destination's navigator by its name.
            navigatorProvider.addNavigator(recorder)
            graph = NavGraph(NavGraphNavigator(navigatorProvider)).apply {
                addDestination(recorder.createDestination().apply { id = 1 })
                // Gives the slot picker's action id a destination, so navigating there from the
                // screen finds one.
                addDestination(recorder.createDestination().apply { id = ActionIds.selectSlotFragment })
                // Assigning the graph navigates to destination 1 through the recorder.
                setStartDestination(1)
            }
        }
        // Registered before the fragment is added so the callback sees its view; false limits it
        // to this manager's own fragments, not child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Tags the fragment's root view with the controller, where a navigation lookup walking
            // up from any of its views finds it.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = Navigation.setViewNavController(v, nav)
        }, false)
        // The slot begins and ends at the same instant.
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val params = MeetingRequestParams(Slot("e-food-live", "none", start, start, emptyList()), null, MeetingRequestTarget("e-food-live", null, emptyList()))
        val fragment = SelectParticipantsFragment().apply {
            arguments = SelectParticipantsArgs(params, MeetingRequestSuccessNavigation.FINISH_ACTIVITY, MeetingRequestType.New, null).toBundle()
        }
        // commitNow runs the transaction synchronously, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Robolectric draws no frame, and a lazy list composes the rows of a new state when it is
        // measured (in the frame's draw): the compose roots are laid out as Compose's test rule does.
        waitFor { composeTexts(fragment.requireView(), layout = true).contains("Dana Keller") }
        // Read without the layout flag, after the wait above has already composed the rows.
        assertTrue(composeTexts(fragment.requireView()).contains("Bob Durand"))
        // Drives the activity through pause, stop and destroy before the test returns.
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * Set in startServer; reading it before that throws UninitializedPropertyAccessException.
         */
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
            // The property is cleared before the server stops, so no later lookup gets the address
            // of a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
