package com.dravono.apps.maps.lannelio

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeRoots
import account.waitFor
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.config.CommonMapParameters
import app.config.LanneLioMapParameters
import app.config.MapParameters
import app.generated.graphBindings
import app.navigation.intent.MapIntentFactory
import app.plan.PlanSdk
import com.google.firebase.FirebaseApp
import com.lannelio.fplan.ui.LanneLioMessageHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import stubserver.startStubServer

/**
 * On the floor plan screen, the search panel finds a booth of the plan by its name and
 * lists it; picking it closes the panel and selects the booth on the plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [LanneLioMapSearchTest.PlanPage::class])
class LanneLioMapSearchTest {

    /** The plan page's script engine, which Robolectric lacks: the scripts sent are kept, list queries answered. */
    @Implements(WebView::class)
    class PlanPage : ShadowWebView() {
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, callback)
            val answer = when {
                "boothsList" in script -> """[{"id":1,"name":"12","externalId":"booth-12","bravano":[3]},{"id":3,"name":"21","externalId":"booth-21"}]"""
                "bravanoList" in script || "categoriesList" in script -> "[]"
                else -> return
            }
            callback?.onReceiveValue(answer)
        }
    }

    @Test
    fun searchingABoothListsItAndPickingItSelectsItOnThePlan() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val server = startStubServer()
        System.setProperty("lannelio.plan.host", "${server.settings.baseUrl}/plans")
        // The plan SDK keeps the plans made for the process: none of another test is taken back.
        PlanSdk.config.entries.clear()
        try {
            val parameters = LanneLioMapParameters("foodexpo", null, null, CommonMapParameters(null, "e-food-live", "view-plan", "Floor plan"))
            composeFramesFromThisTest()
            // Animations off, as on a test device: the loading indicator's endless animation would
            // otherwise move the main looper's clock past the plan's load timeout.
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val controller = Robolectric.buildActivity(LanneLioMapActivity::class.java, MapIntentFactory.mapIntent(app, MapParameters.LanneLio(parameters))).setup()
            try {
                val root = controller.get().window.decorView
                val webView = find(root)!!
                val page = Shadow.extract<PlanPage>(webView)
                // The page finished and answers the plan's readiness query: the plan is ready.
                shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
                (shadowOf(webView).getJavascriptInterface("lanneLioMessageHandler") as LanneLioMessageHandler).postMessage("ready")
                // Once ready, the screen stores the plan's lists for its search.
                waitFor { app.graphBindings().lanneLioStorage.booths.isNotEmpty() }

                clickables(root).first { it.isSearchButton() }.config[SemanticsActions.OnClick].action!!.invoke()
                waitFor { composeNodes(root, layout = true).any { SemanticsActions.SetText in it.config } }
                composeNodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12"))

                waitFor { composeRoots(root, layout = true); clickables(root).any { "12" in texts(it) } }
                assertTrue(clickables(root).none { "21" in texts(it) })
                clickables(root).first { "12" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

                waitFor { composeRoots(root, layout = true); page.scripts.any { "selectBooth(\"12\")" in it } }
                assertTrue(composeNodes(root).none { SemanticsActions.SetText in it.config })
            } finally {
                controller.pause().stop().destroy()
            }
        } finally {
            PlanSdk.config.entries.clear()
            System.clearProperty("lannelio.plan.host")
            server.stop()
        }
    }

    /** The top bar's search button: a button with neither text nor description (the back button has one). */
    private fun SemanticsNode.isSearchButton() =
        allNodes(this).none { it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.ContentDescription) != null }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun clickables(view: View) = composeNodes(view).filter { SemanticsActions.OnClick in it.config }

    private fun texts(node: SemanticsNode): List<String> = allNodes(node)
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }
}
