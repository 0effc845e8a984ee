package account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.config2.Config
import com.dravono.apps.core.data.AccessRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.ExhibitorPermissionsDataSource
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.data.repository.EventRepository2
import app.connection2.SelfUserConverter
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.Shadows.shadowOf
import person.MeDataConverter
import person.MyExhibitorPermissionsConverter
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer
import tracking.EventTracker

/**
 * The app's own network and session layer (session store, token manager, interceptors and
 * authenticator, Apollo clients) wired the way the graph wires it, against the stand-in server
 * started in-process. Tests of the account jobs build their view models on it.
 */
class AppBackend(accessTokenSeconds: Long = 3600) {
    val context: Context = ApplicationProvider.getApplicationContext<Context>().also {
        // On a device Firebase's init provider does this at process start.
        if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it)
    }
    val server: StubServer = startStubServer(accessTokenSeconds)
    private val port = server.settings.port
    val baseUrl = "http://127.0.0.1:$port"

    val config = Config(
        applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1:$port", apiBaseUrl = baseUrl,
        apiSubscriptionUrl = "ws://127.0.0.1:$port/subscriptions", chatApiUrl = "$baseUrl/chat/graphql",
        chatSubscriptionsUrl = "ws://127.0.0.1:$port/chat/subscriptions", trackingApiUrl = "$baseUrl/",
        imageApiHost = "127.0.0.1:$port", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
    )

    val sessionManager = SessionManager(
        SecureSessionStore(context.getSharedPreferences("test-session", Context.MODE_PRIVATE), Gson()),
    ).also { it.deleteAll() }
    val preferencesManager = PreferencesManager(context.getSharedPreferences("test-preferences", Context.MODE_PRIVATE))

    private val clientHeaders = ClientHeaderInterceptor(config)
    private val timeoutClient: okhttp3.OkHttpClient = HttpClientFactory(context, null, ApolloUnauthorizedInterceptor(Gson()), dummyHeaders(), dummyAuthenticator(), clientHeaders)
        .createTimeoutClient()
    private val authApollo = CoreClientFactory(context, timeoutClient, timeoutClient, config).createAuthClient()
    val authorizationClient: AuthorizationAccessApiClient = AuthorizationAccessApiClient(authApollo, Dispatchers.IO)
    val tokenManager: AccessTokenManager = AccessTokenManager(sessionManager, { authorizationClient }, JwtValidator())
    val httpClient = HttpClientFactory(
        context,
        null,
        ApolloUnauthorizedInterceptor(Gson()),
        AuthorizationHeaderInterceptor(sessionManager, tokenManager, preferencesManager),
        AccessTokenAuthenticator(sessionManager, tokenManager),
        clientHeaders,
    ).createAuthenticatedClient()
    val apolloClient = CoreClientFactory(context, httpClient, timeoutClient, config).createCachedClient()
    val coreClient = CoreApolloClient(apolloClient, PayloadErrorHandler(), PaginationInputFactory())

    fun accessRepository(eventRepository: EventRepository2 = unused()) = AccessRepository(
        context, FirebaseMessaging.getInstance(), coreClient, ExhibitorPermissionsDataSource(apolloClient),
        authorizationClient, sessionManager, SelfUserConverter(), MeDataConverter(eventRepository, app.event.ExhibitorConverter(app.event.BasicExhibitorDataConverter(com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter(), event.AggregationConverter())), app.event.ExhibitorPermissionsConverter()), MyExhibitorPermissionsConverter(),
    )

    /** Signs in on the stand-in's login page, as the login web view does, and returns the app's callback URL with the tokens. */
    fun webLogin(email: String, password: String): okhttp3.HttpUrl = webLogin(baseUrl, email, password)

    fun stop() = server.stop()

    /**
     * Flushes [tracker] until the view's `view_show` has reached the server: events are stored in the
     * background, so a flush right after tracking may find none yet.
     */
    fun flushUntilViewTracked(tracker: EventTracker, viewId: String) = waitFor {
        tracker.flush()
        server.store.list("trackedEvents").any { it["event"] == "view_show" && it["view_id"] == viewId }
    }

    // The timeout client carries no session headers, so the session pieces it is built with are unused.
    private fun dummyHeaders(): AuthorizationHeaderInterceptor = AuthorizationHeaderInterceptor(sessionManager, AccessTokenManager(sessionManager, { authorizationClient }, JwtValidator()), preferencesManager)
    private fun dummyAuthenticator(): AccessTokenAuthenticator = AccessTokenAuthenticator(sessionManager, AccessTokenManager(sessionManager, { authorizationClient }, JwtValidator()))
}

/**
 * Runs the main looper, its clock moving, until the condition holds (posted values are delivered there), or fails
 * after [timeoutMillis]. State written outside a composition is announced each round, as Compose's global snapshot
 * manager does on the main looper (its handler is made once a process, and Robolectric drops its message between tests).
 */
fun waitFor(timeoutMillis: Long = 20_000, what: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMillis
    while (!what()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** An implementation of [T] for a collaborator the tested path never calls: any call fails. */
inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java),
) { _, method, _ -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name} is not used here") } as T

/** Signs in on the stand-in at [baseUrl] as the login web view does, and returns the app's callback URL with the tokens. */
fun webLogin(baseUrl: String, email: String, password: String): okhttp3.HttpUrl {
    val form = okhttp3.FormBody.Builder().add("email", email).add("password", password)
        .add("redirect_url", "https://app.example/login/callback?source=mobile").build()
    val location = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        .newCall(okhttp3.Request.Builder().url("$baseUrl/login").post(form).build()).execute().use { it.header("Location")!! }
    return "https://app.example/".toHttpUrl().resolve(location)!!
}

/**
 * Compose's windows take their frames from this test's choreographer: Robolectric makes one a test, while Compose's
 * main-thread dispatcher keeps the first it saw, so a later test's screens would never recompose. Call before the screen starts.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
fun composeFramesFromThisTest() = androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { root ->
    root.createLifecycleAwareWindowRecomposer(kotlinx.coroutines.Dispatchers.Main + androidx.compose.ui.platform.AndroidUiFrameClock(android.view.Choreographer.getInstance()))
}

/** The compose roots under [view], each laid out first when [layout] is set (Robolectric draws no frame). */
fun composeRoots(view: View, layout: Boolean = false): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view).onEach { if (layout) it.measureAndLayoutForTest() }
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it), layout) }
    else -> emptyList()
}

/** [node] and every node under it. */
fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

/** The semantics nodes (unmerged) of the compose roots under [view]. */
fun composeNodes(view: View, layout: Boolean = false): List<SemanticsNode> =
    composeRoots(view, layout).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The text each compose node under [view] shows (its pieces joined). */
fun composeTexts(view: View, layout: Boolean = false): List<String> =
    composeNodes(view, layout).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }

/** The keyboard the text field under [view] asks for once tapped: the [EditorInfo] its input connection fills. */
fun composeKeyboard(view: View): EditorInfo {
    val root = composeRoots(view, layout = true).single() as View
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, root.width / 2f, root.height / 2f, 0)) }
    waitFor { composeRoots(view, layout = true); root.onCreateInputConnection(EditorInfo()) != null }
    return EditorInfo().also { root.onCreateInputConnection(it) }
}

/** The shown text views under [view] whose text is their own id's name: a layout's placeholder words. */
fun placeholderWords(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOfNotNull(view.text.toString().takeIf { view.id != View.NO_ID && it == runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() })
    view is ViewGroup -> (0 until view.childCount).flatMap { placeholderWords(view.getChildAt(it)) }
    else -> emptyList()
}

/** The labels of the shown buttons under [view]. */
fun shownButtons(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is android.widget.Button -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownButtons(view.getChildAt(it)) }
    else -> emptyList()
}

/** The colours the window draws (native graphics) in [view]'s box, the most drawn first. */
fun drawnColours(view: View): List<Int> {
    val root = view.rootView
    val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val box = IntArray(view.width * view.height).also { drawn.getPixels(it, 0, view.width, at[0], at[1], view.width, view.height) }
    return box.toList().groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
}

/** The title [toolbar] shows: its text colour and the colour drawn most in its box, the bar's fill behind it. */
fun titleOnBar(toolbar: Toolbar): Pair<Int, Int> {
    val title = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<TextView>().first { it.isShown && it.text.isNotEmpty() }
    return title.currentTextColor to drawnColours(title).first()
}

/** Types [text] into [field] key by key at its cursor, as a keyboard does (each key a change the field reacts to). */
fun typeAtCursor(field: TextView, text: String) {
    field.requestFocus()
    if (field.selectionStart < 0) android.text.Selection.setSelection(field.editableText, field.length())
    text.forEach { field.editableText.insert(field.selectionStart, it.toString()) }
}
