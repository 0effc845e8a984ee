package com.dravono.apps.feature.aiassistant

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 53: the AI assistant's screen, injected by the graph, opens the event's assistant page in its
 * web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiAssistantScreenTest {
    @Test
    fun theAssistantPageOpensInTheWebView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://web.example/event/food-expo/ai-agent?renderMode=in-app-webview"
        account.composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(AiAssistantActivity::class.java, AiAssistantActivity.createIntent(app, url)).setup()
        // The page's address comes from the event on a background thread: the main looper runs until it is loaded.
        account.waitFor { find(controller.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = find(controller.get().window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        controller.pause().stop().destroy()
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
