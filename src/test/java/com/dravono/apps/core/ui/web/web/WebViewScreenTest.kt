package com.dravono.apps.core.ui.web.web

import account.waitFor
import android.webkit.WebView
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On screen: the app's web route opens a page in the in-app WebView, which loads its URL.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {

    @Test
    fun theWebRouteLoadsThePageInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val intent = app.graphBindings().intentNavigator.createWebIntent(
            app, "https://example.org/agenda", WebViewTitleSource.FromPage, true, true, null, null,
        )
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        try {
            val webView = { controller.get().findViewById<WebView>(com.dravono.apps.R.id.web_view) }
            waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
            assertEquals("https://example.org/agenda", shadowOf(webView()).lastLoadedUrl)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
