/*
 * Runs SignupOnboardingActivity under Robolectric against a StubServer that the whole class
 * shares. The companion publishes the server's address in the dravono.server system property. The
 * two link tests reset the invited user's record in the server store, open the activity with a
 * VIEW intent for the app link and wait for PasswordOnboardingFragment's form. They fill the form
 * and read the result from the store, the latest toast or the next started activity. The offline
 * test instead shapes the shadow ConnectivityManager and searches the window's views for the
 * no-connection text.
 */
package com.dravono.apps.legacy.phone

import account.waitFor
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.AutoCompleteTextView
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen: Bob, invited and without a password yet, opens his magic link (the manifest sends it to the
 * onboarding); the onboarding
 * signs him in and asks for a password; with the terms accepted and a password typed, the password
 * step agrees to the terms and sets the password on the server, and the flow goes on to the main
 * screen. Offline (the network taken away), the onboarding shows the no-connection snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class SignupOnboardingScreenTest {

    @Test
    fun aNewUserSetsHisPasswordAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase is set up once per application; calling initializeApp again for the default app
        // would throw, so it only runs when no app exists.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "guest")
        // Clearing the password makes the invited user one who still has to set it, so the
        // onboarding shows the password step.
        server.store.update("users", "u-bob", mapOf<String, Any?>("password" to null))
        // The magic link on the manifest's host, as the system hands it to the activity its intent filter names.
        val link = Uri.parse("https://sampleevent.app.eventapp.example${app.getString(R.string.appLinkPathPrefix)}?key=bob@example.org&secret=bob-secret")
        val resolved = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, link), 0).map { it.activityInfo.name }
        // Exactly one activity must answer the link; a second match or none would mean the
        // manifest's intent filter no longer routes it here alone.
        assertEquals(listOf(SignupOnboardingActivity::class.java.name), resolved)
        val activityController = Robolectric.buildActivity(SignupOnboardingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val activity = activityController.get()

        // The form is only looked up once the password fragment has created its view; before that
        // the included layout is not in the activity.
        waitFor { activity.supportFragmentManager.fragments.any { it is PasswordOnboardingFragment && it.view != null } }
        val form = activity.findViewById<android.view.View>(R.id.password_view_layout_included)
        // The terms checkbox shows only when the terms are not yet agreed, and the test needs it
        // visible before ticking it.
        waitFor { form.findViewById<android.view.View>(R.id.first_check_box).isShown }
        form.findViewById<AutoCompleteTextView>(R.id.input_rounded).setText("a-new-secret-42")
        form.findViewById<android.widget.CheckBox>(R.id.first_check_box).isChecked = true
        form.findViewById<android.widget.CheckBox>(R.id.second_check_box).isChecked = true
        // The click fires with both terms ticked, so the server receives both the terms agreement
        // and the password.
        form.findViewById<android.widget.Button>(R.id.submit_button).performClick()

        // Finishing the activity is the sign that both server calls succeeded and the flow moved
        // on.
        waitFor { activity.isFinishing }
        val bob = server.store.find("users", "u-bob")!!
        assertEquals("a-new-secret-42", bob["password"])
        // Only the presence of the terms timestamp is checked, not its value.
        assertNotNull(bob["termsAgreedOn"])
        // The next started activity is the main screen, so the flow finished instead of staying on
        // the onboarding.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activityController.pause().stop().destroy()
    }

    @Test
    fun aPasswordThatCannotBeSetShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "guest")
        // With the login secret matching the link and the terms already agreed, the sign-in
        // succeeds and the form leaves out the terms step.
        server.store.update("users", "u-bob", mapOf<String, Any?>("password" to null, "loginSecret" to "bob-secret", "termsAgreedOn" to "2024-03-01T09:00:00Z"))
        val link = Uri.parse("https://sampleevent.app.eventapp.example${app.getString(R.string.appLinkPathPrefix)}?key=bob@example.org&secret=bob-secret")
        val activityController = Robolectric.buildActivity(SignupOnboardingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val activity = activityController.get()
        try {
            waitFor { activity.supportFragmentManager.fragments.any { it is PasswordOnboardingFragment && it.view != null } }
            val form = activity.findViewById<View>(R.id.password_view_layout_included)
            // Terms already agreed: the password is set on its own, and the server is gone by then.
            waitFor { form.findViewById<View>(R.id.first_check_box).visibility == View.GONE }
            form.findViewById<AutoCompleteTextView>(R.id.input_rounded).setText("a-new-secret-42")
            // The server is stopped after the form appears, so sign-in has already succeeded and
            // only the password request fails.
            server.stop()
            form.findViewById<android.widget.Button>(R.id.submit_button).performClick()

            waitFor { ShadowToast.getTextOfLatestToast() != null }
            // The failure surfaces as the default error message in a toast, and the activity stays
            // open for another try.
            assertEquals(app.getString(R.string.defaultErrorMessage), ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
        } finally {
            activityController.pause().stop().destroy()
            // A fresh server for the other cases (its stopped port may not be free again at once).
            server.stop()
            // startServer reassigns the shared server and rewrites the system property, so any
            // later test sees the new address.
            startServer()
        }
    }

    @Test
    fun theNoConnectionSnackbarShowsOnceTheNetworkIsTakenAway() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The shadow connectivity manager starts with an active network that has internet and
        // validated capabilities, so the screen first sees a working connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Built without the link intent: only the connection check matters here.
        val activityController = Robolectric.buildActivity(SignupOnboardingActivity::class.java).setup()
        val noConnection = app.getString(R.string.noConnectionMessage)
        // Idling the main looper lets posted work such as a snackbar run before the view tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shows(activityController.get().window.decorView, noConnection))

        // Setting a null active network info takes the network away.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Pausing and resuming runs the activity's resume path again with the network gone, before
        // the assertion expects the snackbar.
        activityController.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shows(activityController.get().window.decorView, noConnection))
        activityController.pause().stop().destroy()
    }

    /**
     * Searches the view tree depth first for a TextView whose text matches exactly and which
     * isShown, meaning it and every ancestor are visible. Views that are neither TextViews nor
     * groups never match.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * The server is created once for the class and is lateinit, so touching it before startServer
     * throws.
     */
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
            // The property is cleared before stopping, so nothing reads a dead address after the
            // class ends.
            server.stop()
        }
    }
}
