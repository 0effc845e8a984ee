package start

import account.waitFor
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dravono.apps.core.ui.web.web.WebViewFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/**
 * The browser's part in the app's sign-in web view, which Robolectric's WebView does not play (it loads no
 * pages): the login page the app asked its web view to load is fetched from the stand-in web host at exactly
 * that address, its form is submitted over HTTP with the user's email and password, and the URL the page redirects
 * to (the app's callback with the tokens) is handed to the web view client the app set, as a web view hands it
 * a redirect. What follows is the app's own code.
 */
object LoginPage {
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val hiddenInput = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">")

    /** Signs in on the page of [activity]'s web view; returns the callback URL the app took. */
    fun signIn(activity: Activity, email: String, password: String): Uri {
        val webView = awaitLoadedWebView(activity)
        // the address the app hands its web view (the web view's own load upgrades it to https, WebViewFragment)
        val page = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().requireArguments().getString("url")!!
        val html = http.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        val form = FormBody.Builder()
        hiddenInput.findAll(html).forEach { form.add(unescape(it.groupValues[1]), unescape(it.groupValues[2])) }
        form.add("email", email).add("password", password)
        // the page's form has no action: it posts to the page's own address
        val location = http.newCall(Request.Builder().url(page).post(form.build()).build()).execute().use {
            check(it.isRedirect) { "the login page answered ${it.code}" }
            it.header("Location")!!
        }
        val callback = Uri.parse(location)
        val redirect = object : WebResourceRequest {
            override fun getUrl(): Uri = callback
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        check(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)) { "the app did not take its callback" }
        return callback
    }

    private fun awaitLoadedWebView(activity: Activity): WebView {
        var webView: WebView? = null
        waitFor { webView = find(activity.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null }; webView != null }
        return webView!!
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun unescape(text: String) =
        text.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&")
}
