package com.dravono.apps.feature.community.details

import account.waitFor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.generated.GraphHostActivity
import com.dravono.apps.R
import com.dravono.apps.feature.sessions.list.ProgramListActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration

/**
 * A community's deep link as a screen (CommunityDeepLinkFragment injected through the app's graph, on
 * the main navigation): the link to Food Expo's sessions view opens the session list, then the
 * community's page takes the link screen's place.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDeepLinkScreenTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    fun aCommunityLinkOpensItsViewThenTheCommunity() {
        val application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        // The home tab's graph, entered on the deep link's screen with the link's arguments.
        val graph = navController.navInflater.inflate(R.navigation.main_navigation)
        (graph.findNode(R.id.homeNavigation) as NavGraph).setStartDestination(R.id.communityDeepLinkDestination)
        navController.setGraph(graph, bundleOf("communitySlug" to "food-expo", "sessionsViewId" to "cv-food-sessions"))

        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            navController.currentDestination?.id == R.id.secondTabDestination
        }
        assertEquals(ProgramListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("c-food", navController.currentBackStackEntry?.arguments?.getString("communityId"))
    }
}
