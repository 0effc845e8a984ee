package com.dravono.apps.android.ui.main

import android.os.Looper
import android.widget.TextView
import com.dravono.apps.R
import com.dravono.apps.feature.login.LoginWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The session-expired screen, injected by the graph with the app's navigator, says the session has
 * expired; its "Sign in" button opens the sign-in web view, asking it to sign in again with no event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SessionExpiredScreenTest {

    @Test
    fun buttonOpensTheSignInWebViewToSignInAgain() {
        val c = Robolectric.buildActivity(SessionExpiredActivity::class.java).setup()
        val screen = c.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Your session has expired. Sign in again to continue.", screen.findViewById<TextView>(R.id.message).text.toString())
        val button = screen.findViewById<TextView>(R.id.button)
        assertEquals("Sign in", button.text.toString())
        button.performClick()

        // Signed out, the app's start-up call-room subscription signals "logged out" from an OkHttp thread
        // (its auth header finds no session) and this screen then opens the welcome screen, at any moment,
        // even between the click and this read: the sign-in view is looked for among the started screens.
        val next = generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == LoginWebViewActivity::class.java.name } ?: error("the sign-in view was not started")
        assertTrue(next.getBooleanExtra("key_perform_login", false))
        assertNull(next.getStringExtra("key_event_id"))
        c.pause().stop().destroy()
    }
}
