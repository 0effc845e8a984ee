package com.dravono.apps.feature.people

import account.composeFramesFromThisTest
import account.composeTexts
import account.titleOnBar
import account.waitFor
import android.view.View
import androidx.core.graphics.ColorUtils
import app.generated.SessionSetup
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import com.google.android.material.floatingactionbutton.FloatingActionButton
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
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer

/**
 * From its start: the people carousel opened for Dana (activity, pager and page injected by
 * the app's graph) shows her profile page with her name and company from the server.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleCarouselScreenTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn, to read what is behind the toolbar's title
    fun theCarouselOpenedForAPersonShowsTheirProfile() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val dana = PersonProfile.PersonViewData(
            "ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
            SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        val intent = PeopleCarouselActivity.createIntent(app, dana)
        val controller = Robolectric.buildActivity(PeopleCarouselActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor(60_000) { composeTexts(activity.window.decorView).let { t -> t.any { "Dana" in it } && t.any { "Fabrikam" in it } } }
        assertTrue(composeTexts(activity.window.decorView).toString(), composeTexts(activity.window.decorView).any { "Keller" in it })
        // the bar lies on the page's background: the title in the colour the code gives it reads there
        val (titleColour, barColour) = titleOnBar(activity.toolbar!!)
        assertTrue("title ${Integer.toHexString(titleColour)} on ${Integer.toHexString(barColour)}", ColorUtils.calculateContrast(titleColour, barColour) >= 3.0)
        // the scroll-up button (shown once the page is scrolled) has a size and an icon on a 360dp phone
        val up = activity.findViewById<FloatingActionButton>(com.dravono.apps.R.id.scroll_up_button)
        up.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertTrue(up.measuredWidth > 0 && up.measuredHeight > 0 && up.drawable != null)
        controller.pause().stop().destroy()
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
