package com.dravono.apps.android.ui.main

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import account.waitFor
import app.generated.SessionSetup
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.TimeUnit

/**
 * The main route of a signed-in user: the main screen starts with its bottom bar, and the home tab's
 * decision maker, with nothing selected, goes on to the community list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainScreenTest {

    @Before
    fun signIn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        SessionSetup.prepare(ApplicationProvider.getApplicationContext<Application>(), "alice@example.org:alice-secret")
    }

    @Test
    fun mainScreenShowsItsBottomBarAndTheHomeTabPicksTheCommunityList() {
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        val main = c.get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertTrue(bottomBar.menu.size() > 0)
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CommunityListFragment)
        c.pause().stop().destroy()
    }

    /** Job 11: a community tapped on the home tab's list opens its page; its up arrow goes back to the list. */
    @Test
    fun aCommunitysUpArrowGoesBackToTheList() {
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        try {
            val main = c.get()
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityListFragment }
            val list = host.childFragmentManager.primaryNavigationFragment as CommunityListFragment
            list.onCommunityClick(app.community.Community("c-food", "Food Expo", null, null, null))
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityFragment }

            main.onSupportNavigateUp()
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityListFragment }
            assertTrue(!main.isFinishing)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** Job 4: a universal link to an event, handed to the main screen as the manifest does, opens the event's home. */
    @Test
    fun anEventLinkOpensTheEventsHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Uri.parse("https://sampleevent.app.eventapp.example/event/food-expo-live")
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentWithUri(app, link)).setup()
        try {
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is EventFragment }
            assertEquals("food-expo-live", host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("eventSlug"))
        } finally {
            c.pause().stop().destroy()
        }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            val port = server.settings.port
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
