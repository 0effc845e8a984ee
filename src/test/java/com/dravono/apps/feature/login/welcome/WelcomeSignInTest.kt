/*
 * Follows sign-in through four activities in a single test: welcome, login web view, onboarding,
 * then main. Each activity is built from the intent its predecessor started, taken from
 * Robolectric's record of started activities, so the chain stops at the first step that starts
 * nothing. The main screen's navigation host is then polled until its community list shows bound
 * titles. All controllers are collected as they open and destroyed newest first. A stub server
 * started for the class supplies both the login and the data.
 */
package com.dravono.apps.feature.login.welcome

import account.waitFor
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.list.CommunityListFragment
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import start.LoginPage
import stubserver.StubServer
import stubserver.startStubServer

/**
 * In a row, as the start command goes: the welcome screen's sign-in button opens the login web
 * view; the login page's callback hands the tokens on to the onboarding, which signs Alice in and opens the
 * main screen, whose home tab lists the stand-in's communities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeSignInTest {

    @Test
    fun signingInFromTheWelcomeScreenReachesTheCommunityList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Every controller built is added here straight after setup, so finally can tear down as
        // many as were opened before a failure.
        val opened = mutableListOf<ActivityController<*>>()
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)).setup().also { opened += it }.get()
            welcome.findViewById<View>(R.id.sign_in_button).performClick()
            // The login activity is built from the intent the sign-in click started, so a click
            // that started nothing fails here.
            val login = Robolectric.buildActivity(LoginWebViewActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().also { opened += it }.get()
            // LoginPage.signIn runs on the login activity with Alice's email and password. The
            // next line expects the login activity to have started the onboarding by then.
            LoginPage.signIn(login, "alice@example.org", "alice")
            val onboarding = Robolectric.buildActivity(SignupOnboardingActivity::class.java, shadowOf(login).nextStartedActivity).setup().also { opened += it }.get()
            // The onboarding finishes once it has started the next screen, and only then is that
            // intent read.
            waitFor { onboarding.isFinishing }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().also { opened += it }.get()

            // single() requires exactly one navigation host among the main activity's fragments.
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            var titles = emptyList<String?>()
            // Rows are bound asynchronously, so titles is reassigned on every round. The last read
            // is what gets compared. The loop stops only when at least one row exists and every
            // row has a non-empty title.
            waitFor {
                val list = (host.childFragmentManager.primaryNavigationFragment as? CommunityListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                titles = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(R.id.title)?.text?.toString() } }.orEmpty()
                titles.isNotEmpty() && titles.none { it.isNullOrEmpty() }
            }
            // These are the titles of the laid-out rows, in the order the list shows them.
            assertEquals(listOf("Food Expo", "Tech Summit", "Wine Days"), titles)
        } finally {
            // Activities are destroyed newest first, the reverse of the order they were opened.
            opened.asReversed().forEach { it.pause().stop().destroy() }
        }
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
