package com.dravono.apps.feature.hostedbuyer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 47's hosted-buyer page: the screen, injected by the graph, opens the event's meetings
 * selection page of the app's web host (its universal link host) in its web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HostedBuyerScreenTest {
    @Test
    fun theScreenOpensTheEventsMeetingsSelectionPage() {
        val intent = HostedBuyerWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "food-expo", "e-food-live", "v-buyers")
        val controller = Robolectric.buildActivity(HostedBuyerWebViewActivity::class.java, intent).setup()
        // The page loads from the composition's effect, run on a later frame.
        repeat(100) {
            if (findWebView(controller.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        val webView = findWebView(controller.get().window.decorView)!!
        assertEquals(
            "event/food-expo/meetings-selection/v-buyers?isMobileRedirection=true&renderMode=in-app-webview",
            shadowOf(webView).lastLoadedUrl.substringAfter("https://").substringAfter("/"),
        )
        controller.pause().stop().destroy()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
