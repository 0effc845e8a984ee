/*
 * Robolectric tests that open InvisualMapActivity from two routes, the map intent factory and the
 * graph's intent navigator, for the same Invisual parameters, and check that both load one URL.
 * loadedUrl does the shared work: it starts Firebase once, reports a validated internet
 * connection, builds the activity from the given intent, waits until its web view has loaded a
 * page and returns that URL. The activity is always torn down, even when the wait fails.
 */
package com.dravono.apps.maps.invisual

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.config.CommonMapParameters
import app.config.FocusPlace
import app.config.InvisualMapParameters
import app.config.MapParameters
import app.generated.graphBindings
import app.navigation.intent.MapIntentFactory
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Invisual map opened by the app's map intent for a place, injected by the graph, loads
 * the map page at that place in its web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InvisualMapScreenTest {
    @Test
    fun theMapPageOpensAtThePlace() =
        assertEquals("https://map.example/food-expo/places/by-vendor-id/B12", loadedUrl { app, map -> MapIntentFactory.mapIntent(app, map) })

    /** The app's navigator, as a session's "see on map" calls it, opens the same page. */
    @Test
    fun theNavigatorsMapIntentOpensThePageAtThePlace() =
        assertEquals("https://map.example/food-expo/places/by-vendor-id/B12", loadedUrl { app, map -> app.graphBindings().intentNavigator.createMapIntent(app, map) })

    /** The url the map screen, opened by [intentFor] for a place, loads in its web view. */
    private fun loadedUrl(intentFor: (Application, MapParameters) -> Intent): String? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // FirebaseApp.initializeApp throws if the default app already exists, so it runs only once
        // per process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet and validated capabilities, so the device appears
        // to be online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The focus place "B12" is the id that ends the expected URL.
        val parameters = InvisualMapParameters(
            "https://map.example/food-expo/", null,
            CommonMapParameters(FocusPlace.Place("B12"), "event-1", "view-map", "Floor plan"),
        )
        account.composeFramesFromThisTest()
        val intent = intentFor(app, MapParameters.Invisual(parameters))
        val controller = Robolectric.buildActivity(InvisualMapActivity::class.java, intent).setup()
        try {
            // The web view is searched for again on each try, because it may be missing from the
            // hierarchy or may not have loaded a URL yet.
            account.waitFor { find(controller.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
            return shadowOf(find(controller.get().window.decorView)!!).lastLoadedUrl
        } finally {
            // Runs even after a failed wait, so no activity is left running for later tests.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when there
     * is none.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
