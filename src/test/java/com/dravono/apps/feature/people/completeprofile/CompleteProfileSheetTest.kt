/*
 * Opens PeopleCarouselActivity on the signed-in account's own event person with true as the
 * intent's third argument, then waits for a dialog that holds a WebView. sheetPage takes the
 * latest dialog Robolectric recorded, searches its view tree depth-first for the first WebView,
 * and returns the URL that view last loaded. The test compares that URL with the event's
 * complete-profile address on the StubServer, which the class shares and announces through the
 * dravono.server property.
 */
package com.dravono.apps.feature.people.completeprofile

import account.composeFramesFromThisTest
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.generated.SessionSetup
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.PeopleCarouselActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The complete-profile sheet: Alice's own profile, opened to encourage completing it (as the Me
 * tab opens it), is not complete, so its page shows the sheet with the event's complete-profile web page.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileSheetTest {

    @Test
    fun ownIncompleteProfileOpensTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val alice = PersonProfile.PersonViewData(
            "ep-alice-food", "u-alice", PersonContext.Event("e-food-live"),
            SimplePersonData("Alice", "Martin", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        val intent = PeopleCarouselActivity.createIntent(app, alice, true)
        val controller = Robolectric.buildActivity(PeopleCarouselActivity::class.java, intent).setup()
        try {
            // null covers both cases where the wait must go on: no dialog yet, or a WebView that
            // has loaded nothing yet.
            waitFor(60_000) { sheetPage() != null }
            val url = sheetPage()!!
            // The expected address uses the event's slug path under the server's base URL, plus
            // the in-app render mode.
            assertEquals("${server.settings.baseUrl}/event/food-expo-live/complete-profile?renderMode=in-app-webview", url)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * getLatestDialog is the dialog shown most recently, and lastLoadedUrl is the last URL loaded
     * into the WebView's shadow, or null if none.
     */
    private fun sheetPage(): String? =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let(::find)?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Searches depth-first with children in index order, so the first WebView found wins; a leaf
     * that is not a WebView gives null.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /**
         * Set in startServer before the test, and read to build the expected URL.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Published only after the server has started, so its base URL is known.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before stopping, so no later class reads a stopped server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
