package com.dravono.apps.core.ui.web.web

import account.waitFor
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * On screen: the app's web route opens a page in the in-app WebView, which loads its URL.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {

    @Test
    fun theWebRouteLoadsThePageInTheWebView() {
        val (controller, webView) = openPage()
        try {
            assertEquals("https://example.org/agenda", shadowOf(webView).lastLoadedUrl)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A page's intent link naming one of the app's screens reaches only apps that take browser links: no component, no selector. */
    @Test
    fun aPagesIntentLinkStartsNoNamedScreen() {
        val (controller, webView) = openPage()
        try {
            val link = "intent://example.org/offers#Intent;scheme=https;component=${webView.context.packageName}/.Settings;end"
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(link)))
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(listOf(null, null, true), listOf(started.component, started.selector, started.hasCategory(Intent.CATEGORY_BROWSABLE)))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** With no app for a page's intent link, its fallback address is loaded only if it is a web address: a file page is not. */
    @Test
    fun anIntentLinksFileFallbackIsNotLoaded() {
        val (controller, webView) = openPage()
        try {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            val link = "intent://example.org/offers#Intent;scheme=https;S.browser_fallback_url=file%3A%2F%2F%2Fandroid_asset%2Foffers.html;end"
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(link))
            assertEquals("https://example.org/agenda", shadowOf(webView).lastLoadedUrl)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The web view loads no plain-HTTP script or resource into its secure pages. */
    @Test
    fun theWebViewLoadsNoMixedContent() {
        val (controller, webView) = openPage()
        try {
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A page's malformed intent link (no end) does not crash the app: it is left to the web view. */
    @Test
    fun aMalformedIntentLinkIsLeftToTheWebView() {
        val (controller, webView) = openPage()
        try {
            assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation("intent://example.org/offers#Intent;scheme")))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The web route opened on https://example.org/agenda, its page loaded: the activity and its web view. */
    private fun openPage(): Pair<ActivityController<WebViewActivity>, WebView> {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val intent = app.graphBindings().intentNavigator.createWebIntent(
            app, "https://example.org/agenda", WebViewTitleSource.FromPage, true, true, null, null,
        )
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val webView = { controller.get().findViewById<WebView>(com.dravono.apps.R.id.web_view) }
        waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        return controller to webView()
    }

    /** A tap on a link to [url] in the page, as the web view hands it to its client. */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
