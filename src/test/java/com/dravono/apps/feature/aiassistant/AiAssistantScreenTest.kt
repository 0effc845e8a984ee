package com.dravono.apps.feature.aiassistant

import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.list.BravanoFragment
import com.dravono.apps.feature.bravano.list.BravanoFragmentArgs
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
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
 * The AI assistant's screen, injected by the graph, opens the event's assistant page in its
 * web view; the assistant's button, on the lists of an event that has an AI agent, opens it on the event's page of
 * the stand-in.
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

    /** On a list of an event that has an AI agent (the exhibitors, selected from the event home), the assistant's button shows and opens it. */
    @Test
    fun theAssistantButtonOfAnEventWithAnAgentOpensTheAssistant() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        account.composeFramesFromThisTest()
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        val fragment = BravanoFragment().apply {
            arguments = BravanoFragmentArgs("v-live-exhibitors", "Exhibitors", Color.BLUE, ContentContext.Event("e-food-live")).toBundle()
        }
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val button = fragment.requireView().findViewById<View>(com.dravono.apps.R.id.ai_assistant_button)

        account.waitFor { button.isShown && account.composeNodes(button).any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        account.composeNodes(button).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        account.waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val assistant = shadowOf(controller.get()).nextStartedActivity
        assertEquals(AiAssistantActivity::class.java.name, assistant.component?.className)
        controller.pause().stop().destroy()

        // the assistant's screen loads the event's assistant page from the stand-in (the server setting)
        val screen = Robolectric.buildActivity(AiAssistantActivity::class.java, assistant).setup()
        account.waitFor { find(screen.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(find(screen.get().window.decorView)!!).lastLoadedUrl
        screen.pause().stop().destroy()
        assertEquals("${server.settings.baseUrl}/event/food-expo-live/ai-agent?renderMode=in-app-webview", page)
        assertTrue(OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }.contains("Ask about the event."))
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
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
