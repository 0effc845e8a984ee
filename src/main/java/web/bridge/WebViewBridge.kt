package web.bridge

import android.webkit.JavascriptInterface
import app.fplan.model.LanneLioLink
import app.plan.PlanListener
import kotlinx.coroutines.CoroutineScope

/**
 * JavaScript bridge for a WebView. It binds a coroutine scope, a plan listener and a plan link.
 */
interface WebViewBridge {
    fun bindScope(scope: CoroutineScope)
    fun addListener(listener: PlanListener?)
    fun bindPlanLink(planLink: LanneLioLink)
    /**
     * Page scripts can call this through the WebView's JavaScript interface. The message may be
     * null.
     */
    @JavascriptInterface
    fun postMessage(message: String?)
}
