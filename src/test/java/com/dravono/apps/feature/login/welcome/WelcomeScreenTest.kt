/*
 * Exercises the welcome activity under Robolectric against a stub server whose address is put in
 * the dravono.server property before the class runs. One test waits for the guest button to show
 * and checks which activity each button starts. Another taps the clickable span over the privacy
 * link text and reads the title from the web view params that were started. A third renders
 * natively and reads pixels of the Lottie view and the page dots to follow the carousel's own move
 * from page 0 to page 1. Each test builds its own activity and destroys it in finally.
 */
package com.dravono.apps.feature.login.welcome

import account.waitFor
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The welcome screen, injected by the graph, offers guest mode once the server suggests
 * events; sign-in opens the login web view, guest mode the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeScreenTest {

    @Test
    fun suggestedEventsOfferGuestModeBesideSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val c = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)).setup()
        try {
            val guest = c.get().findViewById<View>(R.id.guest_button)
            // The guest button starts out hidden and is shown only once the server's suggested
            // events arrive, so the wait polls its visibility.
            waitFor { guest.visibility == View.VISIBLE }
            c.get().findViewById<View>(R.id.sign_in_button).performClick()
            // nextStartedActivity removes the intent it returns, so the check after the guest
            // click sees only the intent that click started.
            assertEquals(LoginWebViewActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component?.className)
            guest.performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component?.className)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The legal text's privacy-policy link opens the privacy page under that link's text, not the terms of use's. */
    @Test
    fun thePrivacyLinkOpensThePrivacyPageUnderItsTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val c = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)).setup()
        try {
            val legal = c.get().findViewById<TextView>(R.id.legal_text)
            // The link's displayed text is looked up in the legal text. If it were absent, indexOf
            // would give -1, and the span lookup and single() would fail.
            val privacy = app.getString(ResourceIds.legal_first_link)
            val at = legal.text.indexOf(privacy)
            (legal.text as Spanned).getSpans(at, at + privacy.length, ClickableSpan::class.java).single().onClick(legal)
            // peekNextStartedActivity leaves the intent in place, so the next line can still take
            // it.
            waitFor { shadowOf(c.get()).peekNextStartedActivity() != null }
            // The web view screen's settings travel as a parcelable under ui_params. A missing
            // extra yields null, and the title check below then fails.
            val params = shadowOf(c.get()).nextStartedActivity.getParcelableExtra<WebViewParams>("ui_params")
            assertEquals(WebViewTitleSource.Custom(privacy), params?.titleSource)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** Page 1's animation plays and, when it ends, the carousel moves on by itself to page 2: its shape under its title; the page dots, seen on the white page, mark the current page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are shown, as on a device: Lottie plays only in a shown one
    fun carouselMovesOnByItselfToPageTwo() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves on: the carousel animates without end
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val c = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)).setup()
        try {
            // ViewPager2's fragment adapter tags each page fragment "f" followed by its item id,
            // which equals the position by default. A page that was never created gives null.
            fun page(position: Int) = c.get().supportFragmentManager.findFragmentByTag("f$position")?.view
            // Returns null until the Lottie view is laid out with a width. Otherwise it draws the
            // view into a bitmap and returns the colour of the centre pixel.
            fun centre(position: Int) = page(position)?.findViewById<View>(R.id.lottie_view)?.takeIf { it.width > 0 }?.let { v ->
                Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.getPixel(v.width / 2, v.height / 2)
            }
            fun dot(i: Int) = c.get().findViewById<ViewGroup>(R.id.view_pager_dots).let { d -> // on the page's white
                val v = d.getChildAt(i)
                // The dots are drawn over a white fill, so a transparent dot reads as white. The
                // pixel is taken at the dot's centre in the container's coordinates.
                Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888).also { d.draw(Canvas(it).apply { drawColor(Color.WHITE) }) }.getPixel((v.left + v.right) / 2, (v.top + v.bottom) / 2)
            }
            // This waits until page 0's animation is drawn with the expected colour at its centre,
            // which shows that Lottie is playing.
            waitFor { centre(0) == 0xFF1E88E5.toInt() }
            val current = dot(0)
            // Both dots must show against the white, and the current dot's colour must differ from
            // the other one's.
            assertTrue(current != Color.WHITE && dot(1) != Color.WHITE && dot(1) != current)
            // Nothing is tapped: the move to item 1 has to come from the carousel itself once page
            // 0's animation ends.
            waitFor { c.get().findViewById<ViewPager2>(R.id.pager).currentItem == 1 }
            assertEquals(0xFFE53935.toInt(), centre(1))
            // The indicator follows the page: dot 1 takes the colour dot 0 had, and dot 0 gives it
            // up.
            waitFor { dot(1) == current && dot(0) != current }
            // Page 1 shows the string firstTitleRes as its title.
            assertEquals(app.getString(ResourceIds.firstTitleRes), page(1)!!.findViewById<TextView>(R.id.text_view_title).text.toString())
        } finally {
            c.pause().stop().destroy()
        }
    }

    companion object {
        /**
         * Shared by the class, started once before all tests and stopped after them.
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
            // The property is cleared before the server stops, so later classes don't see a
            // stopped server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
