package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import account.waitFor
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.ActionIds
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Job 37, the participant picker as a screen: Alice picks Dana among the people she may invite,
 * Dana shows as picked, and Next opens the slot picker at the first slot free for both (11:00).
 */
@RunWith(RobolectricTestRunner::class)
class SelectParticipantsScreenTest {

    /** The slot picker and the other destinations: records where the screen navigates to. */
    @Navigator.Name("recorded")
    private class Recorder : Navigator<NavDestination>() {
        val opened = mutableListOf<Pair<Int, Bundle?>>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            opened += destination.id to args
            return destination
        }
    }

    @Test
    fun aPickedParticipantIsShownAndNextOpensTheSlotFreeForBoth() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val recorder = Recorder()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(recorder)
            graph = NavGraph(NavGraphNavigator(navigatorProvider)).apply {
                addDestination(recorder.createDestination().apply { id = 1 })
                addDestination(recorder.createDestination().apply { id = ActionIds.selectSlotFragment })
                setStartDestination(1)
            }
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = Navigation.setViewNavController(v, nav)
        }, false)
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val params = MeetingRequestParams(Slot("e-food-live", "none", start, start, emptyList()), null, MeetingRequestTarget("e-food-live", null, emptyList()))
        val fragment = SelectParticipantsFragment().apply {
            arguments = SelectParticipantsArgs(params, MeetingRequestSuccessNavigation.FINISH_ACTIVITY, MeetingRequestType.New, null).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()

        waitFor { idle(root); texts(root).contains("Dana Keller") }
        clickOn(root, "Dana Keller")
        waitFor { idle(root); texts(root).contains("Dana Keller \u00d7") && texts(root).contains("next") }
        clickOn(root, "next")

        waitFor { idle(root); recorder.opened.size > 2 }
        val (destination, args) = recorder.opened.last()
        assertEquals(ActionIds.selectSlotFragment, destination)
        val request = BundleCompat.getParcelable(args!!, "requestParams", MeetingRequestParams::class.java)!!
        assertEquals("ms-live-1100", request.firstAvailableSlot.id)
        assertEquals(listOf("ep-dana-food"), request.requestTarget.people.map { it.personId })
    }

    /**
     * Runs the main looper with its clock, then measures the compose roots as compose's test rule
     * does (Robolectric draws no frame, and the list composes its rows when measured).
     */
    private fun idle(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        roots(view).forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(view: View): List<RootForTest> = when {
        view is ComposeView && view.childCount > 0 -> listOf(view.getChildAt(0) as RootForTest)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(view: View): List<String> = nodes(view).mapNotNull(::textOf)

    /** Clicks the innermost clickable node that shows [text]. */
    private fun clickOn(view: View, text: String) {
        nodes(view).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && all(node).any { textOf(it) == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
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
