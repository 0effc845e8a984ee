/*
 * A Robolectric test that opens LanneLioMapActivity through the app's map intent against its own
 * stub server. It waits until the web view has loaded a URL under the plan host set for this test.
 * It then checks that the URL belongs to the "foodexpo" map key and fetches it over HTTP,
 * expecting the page to hold a booth entry. The server and the plan host property are cleaned up
 * even when the test fails.
 */
package com.dravono.apps.maps.lannelio

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.config.CommonMapParameters
import app.config.LanneLioMapParameters
import app.config.MapParameters
import app.navigation.intent.MapIntentFactory
import com.google.firebase.FirebaseApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.startStubServer

/**
 * The floor plan opened by the app's map intent, injected by the graph, loads the plan page
 * of its map key from the plan host, the page holding the plan's booths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanneLioMapScreenTest {
    @Test
    fun thePlanPageOfTheMapKeyLoads() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // This test starts and stops its own stub server, unlike the exhibitor sheet test, which
        // shares one for the class.
        val server = startStubServer()
        System.setProperty("lannelio.plan.host", "${server.settings.baseUrl}/plans")
        try {
            val parameters = LanneLioMapParameters("foodexpo", null, null, CommonMapParameters(null, "e-food-live", "view-plan", "Floor plan"))
            account.composeFramesFromThisTest()
            val controller = Robolectric.buildActivity(LanneLioMapActivity::class.java, MapIntentFactory.mapIntent(app, MapParameters.LanneLio(parameters))).setup()
            try {
                val root = controller.get().window.decorView
                // Waits until a web view exists in the hierarchy and has been asked to load a URL.
                account.waitFor { find(root)?.let { shadowOf(it).lastLoadedUrl } != null }
                val webView = find(root)!!
                val url = shadowOf(webView).lastLoadedUrl
                // The map key "foodexpo" becomes the path segment under the plan host, and a
                // failure shows the actual URL.
                assertTrue(url, url.startsWith("${server.settings.baseUrl}/plans/foodexpo/"))
                // use closes the response after reading it, and a missing body fails at the !!
                // operator.
                val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
                // The page served for the key includes booth "12" with external id "booth-12".
                assertTrue(page.contains(""""name":"12","externalId":"booth-12""""))
            } finally {
                controller.pause().stop().destroy()
            }
        } finally {
            // Runs even when the test fails, so later tests see neither this plan host nor a
            // running server.
            System.clearProperty("lannelio.plan.host")
            server.stop()
        }
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
