/*
 * Drives the login and event-registration web view activities under Robolectric against a stub
 * server that is started once for the class. Each test builds its activity, waits for the web view
 * to load a page, and checks that page's address and its redirect_url parameter against the
 * server's base URL. It then posts the login form straight to the server with OkHttp and hands the
 * server's Location header to the web view's client as a main-frame redirect. Finally it waits for
 * the activity to finish and checks either the signed-in user or the event id handed back. The
 * dravono.server system property carries the server's address and is set before any test runs.
 */
package com.dravono.apps.feature.login

import account.waitFor
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The login and registration web views, injected by the graph, open the web app's page;
 * the page's redirect to the app's callback with the tokens signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginWebViewScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startFirebase() {
        // FirebaseApp.initializeApp throws once the default app exists, so it is only called while
        // no app is registered.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    @Test
    fun theLoginPagesCallbackSignsTheUserIn() {
        // setup() takes the activity through create, start and resume, so its web view is attached
        // before the page is searched for.
        val c = Robolectric.buildActivity(LoginWebViewActivity::class.java, LoginWebViewActivity.createIntent(app, null, true)).setup()
        try {
            submitPageAndFollow(c.get(), "/login", "alice@example.org", "alice")
            // The activity finishes only after its client has taken the callback, so finishing
            // marks that the redirect was handled.
            waitFor { c.get().isFinishing }
            // The session manager is read from the same graph the activity used, so the user it
            // holds is the one that came from the server's tokens.
            assertEquals("Alice", app.graphBindings().sessionManager.safeSelfUser?.firstName)
        } finally {
            // Teardown sits in finally so that a failed wait or assertion still destroys the
            // activity.
            c.pause().stop().destroy()
        }
    }

    @Test
    fun registeringForAnEventSignsInAndReturnsTheEvent() {
        // The second argument, tech-summit-2038, appears in the page path checked below, while the
        // first, e-tech-2038, is expected back in the result intent.
        val intent = RegistrationWebViewActivity.createIntent(app, "e-tech-2038", "tech-summit-2038")
        val c = Robolectric.buildActivity(RegistrationWebViewActivity::class.java, intent).setup()
        try {
            submitPageAndFollow(c.get(), "/login/event/tech-summit-2038/registration", "alice@example.org", "alice")
            waitFor { c.get().isFinishing }
            // The result is read from Robolectric's shadow, which records what the activity passed
            // to setResult before it finished.
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).resultCode)
            assertEquals("e-tech-2038", shadowOf(c.get()).resultIntent.getStringExtra("result_event_id"))
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** Posts the page's form as its browser would, then hands the page's redirect to the web view's client. */
    private fun submitPageAndFollow(activity: Activity, path: String, email: String, password: String) {
        // The web view is added and loads its page asynchronously, so the loop polls until a web
        // view exists and has a last loaded URL.
        waitFor { find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = find(activity.window.decorView)!!
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // the stand-in's page on the server setting's scheme, host and port, with the app's callback there
        assertEquals("${server.settings.baseUrl}$path", page.buildUpon().clearQuery().build().toString())
        // The callback lives under the same base URL, at /login/callback with source=mobile, and
        // it must match exactly, query included.
        assertEquals("${server.settings.baseUrl}/login/callback?source=mobile", page.getQueryParameter("redirect_url"))
        // The form repeats the page's redirect_url and state. state is sent as an empty string
        // when the page carries none.
        val form = FormBody.Builder().add("email", email).add("password", password)
            .add("redirect_url", page.getQueryParameter("redirect_url")!!).add("state", page.getQueryParameter("state").orEmpty()).build()
        // Redirects are turned off so the server's redirect response can be read rather than
        // followed. The header's !! fails the test if the server answers without a Location.
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("${server.settings.baseUrl}$path").post(form).build()).execute().use { it.header("Location")!! }
        // A hand-built request stands for the navigation the web view would make when following
        // the server's redirect: main frame, a redirect, a GET, and no user gesture.
        val redirect = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // A true return means the client took over the URL instead of letting the web view load
        // it, which is what starts the sign-in.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
    }

    /**
     * Depth-first search in child order. It returns the first WebView found, or null when the tree
     * has none.
     */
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
            // The property is set before any activity is built, so the pages the app opens use
            // this server's scheme, host and port.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops, so later test classes don't pick up
            // the address of a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
