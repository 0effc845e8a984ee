package com.dravono.apps.feature.people.person

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 25, another attendee's profile page on screen: the carousel's page for Dana, injected through
 * the app's graph, shows her name and company in its header as the server gives them.
 */
@RunWith(RobolectricTestRunner::class)
class PersonScreenTest {

    @Test
    fun theProfilePageShowsThePersonsNameAndCompany() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val dana = PersonProfile.PersonViewData(
            "ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
            SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        val fragment = PersonFragment.newInstance(dana, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor { composeTexts(fragment.requireView()).let { t -> t.any { "Dana" in it } && t.any { "Fabrikam" in it } } }
        val shown = composeTexts(fragment.requireView())
        assertTrue(shown.toString(), shown.any { "Keller" in it })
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
