/*
 * Robolectric tests that launch LanneLioMapActivity against a stub server and use the PlanPage
 * shadow from LanneLioMapSearchTest to answer the plan page's list queries. Each test delivers the
 * page's finish and a "ready" message by hand, waits until the plan's booths are stored, and then
 * calls one plan handler callback: onDetails for an exhibitor, or onDirection for a route. It then
 * waits for the expected Compose texts. The stub server is started once for the class, before the
 * app is made, while the plan host property and PlanSdk's stored plans are set up and cleared
 * again around each test.
 */
package com.dravono.apps.maps.lannelio

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.config.CommonMapParameters
import app.config.LanneLioMapParameters
import app.config.MapParameters
import app.generated.SessionSetup
import app.generated.graphBindings
import app.navigation.intent.MapIntentFactory
import app.plan.PlanSdk
import com.dravono.apps.R
import com.google.firebase.FirebaseApp
import com.lannelio.fplan.ui.LanneLioMessageHandler
import com.lannelio.fplan.ui.UnifiedMessageHandler
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On the floor plan screen, selecting an exhibitor on the plan (the plan's details event with
 * the exhibitor's external id) loads its details and shows its sheet: name and booths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [LanneLioMapSearchTest.PlanPage::class])
class LanneLioExhibitorSheetTest {

    @Test
    fun selectingAnExhibitorOnThePlanShowsItsDetails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Plan pages are served from the stub server's /plans path.
        System.setProperty("lannelio.plan.host", "${server.settings.baseUrl}/plans")
        // Starts the test with no plans the SDK kept from earlier tests in the process; the
        // finally block clears them again.
        PlanSdk.config.entries.clear()
        try {
            // Only this test prepares a session before the screen is built; the route test runs
            // without one.
            SessionSetup.prepare(app, "alice@example.org:alice-secret")
            val parameters = LanneLioMapParameters("foodexpo", null, null, CommonMapParameters(null, "e-food-live", "view-plan", "Floor plan"))
            composeFramesFromThisTest()
            // Animations off (see LanneLioMapSearchTest): the plan's load timeout stays ahead.
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val controller = Robolectric.buildActivity(LanneLioMapActivity::class.java, MapIntentFactory.mapIntent(app, MapParameters.LanneLio(parameters))).setup()
            try {
                val root = controller.get().window.decorView
                // Fails with a NullPointerException if the screen holds no web view.
                val webView = find(root)!!
                // The page finish is delivered by hand with the URL the web view was asked to
                // load.
                shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
                (shadowOf(webView).getJavascriptInterface("lanneLioMessageHandler") as LanneLioMessageHandler).postMessage("ready")
                // The booths come from the shadow's answer to the boothsList query, sent once the
                // plan is ready.
                waitFor { app.graphBindings().lanneLioStorage.booths.isNotEmpty() }

                // The page reports Contoso Foods picked, by its external id (its global id).
                (shadowOf(webView).getJavascriptInterface("fplanHandler") as UnifiedMessageHandler)
                    .onDetails("""{"id":3,"type":"exhibitor","name":"Contoso Foods","externalId":"RXhoaWJpdG9yX3gtY29udG9zbw=="}""")

                // Both the exhibitor's name and its booth text must be on screen; this wait has an
                // explicit limit of 30_000, unlike the other waits.
                waitFor(30_000) { composeTexts(root, layout = true).containsAll(listOf("Contoso Foods", "Hall 1 - 12")) }
            } finally {
                // The activity is torn down even if a wait or cast fails.
                controller.pause().stop().destroy()
            }
        } finally {
            PlanSdk.config.entries.clear()
            System.clearProperty("lannelio.plan.host")
        }
    }

    /** A route the page reports from the user's position (no start booth) names its destination, and no "null". */
    @Test
    fun aRouteFromTheUsersPositionShowsNoNullLabel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        System.setProperty("lannelio.plan.host", "${server.settings.baseUrl}/plans")
        PlanSdk.config.entries.clear()
        try {
            val parameters = LanneLioMapParameters("foodexpo", null, null, CommonMapParameters(null, "e-food-live", "view-plan", "Floor plan"))
            composeFramesFromThisTest()
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val controller = Robolectric.buildActivity(LanneLioMapActivity::class.java, MapIntentFactory.mapIntent(app, MapParameters.LanneLio(parameters))).setup()
            try {
                val root = controller.get().window.decorView
                val webView = find(root)!!
                shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
                (shadowOf(webView).getJavascriptInterface("lanneLioMessageHandler") as LanneLioMessageHandler).postMessage("ready")
                waitFor { app.graphBindings().lanneLioStorage.booths.isNotEmpty() }

                (shadowOf(webView).getJavascriptInterface("fplanHandler") as UnifiedMessageHandler)
                    .onDirection("""{"distance":"120 m","time":90,"to":{"id":3,"name":"21","externalId":"booth-21"},"lines":[]}""")

                // The destination name "21" comes from the direction's "to" object; a toLabel of
                // "to" would give "To 21".
                val to = app.getString(R.string.toLabel).replaceFirstChar { it.uppercase() } + " 21"
                waitFor { composeTexts(root, layout = true).contains(to) }
                val texts = composeTexts(root, layout = true)
                // No start booth is reported, so any text showing "null" fails here, and the
                // message lists every text found.
                assertTrue(texts.toString(), texts.none { it.contains("null") })
            } finally {
                controller.pause().stop().destroy()
            }
        } finally {
            PlanSdk.config.entries.clear()
            System.clearProperty("lannelio.plan.host")
        }
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /**
         * Set in startServer before any test runs, and shared by both tests for the class's
         * lifetime.
         */
        private lateinit var server: StubServer

        /** Before the app is made: its server setting points at the stand-in. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set before the first activity is built, so the app's server setting points at the
            // stub server.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops, so nothing can still pick up its
            // address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
