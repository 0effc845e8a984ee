/*
 * Shows a survey form inside a bottom-sheet dialog by loading a fixed render page into a WebView
 * and handing it the form through a JavaScript postMessage call once the page has loaded. onCreate
 * reads the form, styles and contextual data from the arguments, and onViewCreated builds the
 * WebView, its clients and the inset and keyboard handling. Messages from the page reach
 * addToQueue and are sent both to the static callbacks on Refiner and to the view model, whose
 * result flows are collected so that any error ends the dialog. Load, HTTP, SSL and console errors
 * also dismiss it, and onDismiss tells the host through activityFinishCallback.
 */
package io.refiner.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.touchlab.kermit.Logger
import io.refiner.R
import io.refiner.Refiner
import io.refiner.shared.LibKoinContext
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.base.BaseBottomSheetDialogFragment
import io.refiner.utils.KeyboardHelper
import io.refiner.utils.getScreenRectDp
import io.refiner.utils.isKeyboardVisible
import io.refiner.utils.keyboard.KeyboardVisibilityListener
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RefinerSurveyFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_survey_refiner) {
    /**
     * Resolved lazily from the Koin context and null when no Koin instance exists, so every
     * viewModel?.call below then does nothing and only the Refiner callbacks fire.
     */
    private val viewModel: RefinerSurveyViewModel? by lazy {
        LibKoinContext.koinOrNull?.get()
    }
    private lateinit var webView: WebView
    /**
     * The four strings below are filled from the fragment arguments in onCreate, read by
     * onPageFinished and cleared in onDestroyView.
     */
    private var componentData: String? = null
    private var component: String? = null
    private var styles: String? = null
    private var contextualData: String? = null

    /**
     * Called when the dialog is dismissed, or at once from onCreate when Koin is not initialised.
     */
    var activityFinishCallback: (() -> Unit)? = null

    private var keyboardHelper: KeyboardHelper? = null
    /**
     * The insets listener runs many times, so this flag makes sure the keyboard listener is
     * registered only once for each view. onDestroyView resets it so a recreated view registers
     * again.
     */
    private var keyboardListenerSet = false

    private fun configureWebView(webView: WebView) {
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, android.R.color.transparent))
        // The transparent background lets the dialog's own background show through wherever the
        // page draws nothing.
        modifyWebSettings(webView, webView.settings, CookieManager.getInstance())

        // Registered under the name in ANDROID, which is the object the injected listener in
        // onPageFinished calls as Android.postMessage.
        webView.addJavascriptInterface(
            RefinerSurveyJavaScriptInterface(
                movingStarted = { monitoring ->
                    Logger.d("movingStarted = h:$monitoring")
                },
                closingStarted = {
                    Logger.d("closingStarted")
                },
                closingFinished = {
                    Logger.d("closingFinished")
                    safeDismiss()
                },
                addToQueue = { data ->
                    val uuid = data[1].jsonPrimitive.content
                    when (data[0].jsonPrimitive.contentOrNull) {
                        TRIGGER_DISMISS_FORM -> {
                            // The host callback runs before the view model call, so the host hears
                            // about the dismissal even when viewModel is null.
                            Refiner.onDismissCallback?.invoke(uuid)
                            viewModel?.dismissForm(uuid)
                        }

                        TRIGGER_PARTIAL_SUBMIT_FORM -> {
                            val responseData = data[2].jsonObject
                            val passthrough = data[3].jsonObject
                            viewModel?.partialSubmitForm(responseData, passthrough, uuid)
                        }

                        // Layout is [trigger, uuid, response, redirect, passthrough]. The partial
                        // submit is sent before the redirect, so it happens even when no app can
                        // open the URL.
                        TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT -> {
                            val responseData = data[2].jsonObject
                            val redirect = data[3].jsonObject
                            val passthrough = data[4].jsonObject
                            viewModel?.partialSubmitForm(responseData, passthrough, uuid)
                            try {
                                // A redirect object with no url key opens nothing, and a failed
                                // launch is only logged while the dialog stays open.
                                val url = redirect["url"]?.jsonPrimitive?.content
                                if (url != null) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: android.content.ActivityNotFoundException) {
                                Logger.w("No activity found to handle redirect URL: ${redirect["url"]?.jsonPrimitive?.content}")
                            } catch (e: SecurityException) {
                                Logger.w("Security exception when opening redirect URL: ${redirect["url"]?.jsonPrimitive?.content}")
                            }
                        }

                        TRIGGER_SUBMIT_FORM -> {
                            val responseData = data[2].jsonObject
                            // Unlike the partial submit, the redirect object is passed to the view
                            // model here instead of being opened by this fragment.
                            val redirect = data[3].jsonObject
                            Refiner.onCompleteCallback?.invoke(uuid, responseData)
                            viewModel?.submitForm(responseData, redirect, uuid)
                        }

                        TRIGGER_MARK_FORM_AS_SHOWN -> {
                            Refiner.onShowCallback?.invoke(uuid)
                            viewModel?.markFormAsShown(uuid)
                        }
                    }
                },
                navigatedTo = { uuid, data1, data2 ->
                    Refiner.onNavigationCallback?.invoke(uuid, data1, data2)
                }
            ),
            ANDROID
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The form is posted only when the render page itself finishes loading, and only
                // when there is form data. Otherwise the page stays empty and nothing is sent.
                if (url == "https://js.refiner.io/v001/render/index.html") {
                    if (!componentData.isNullOrEmpty()) {
                        val mobileSdkVersion = viewModel?.appInfo?.sdkVersion ?: ""
                        val mobileSdkPlatform = viewModel?.appInfo?.platform ?: ""
                        // contextualData and componentData are inserted as raw JavaScript, so they
                        // must already be valid JSON. The component name is placed inside single
                        // quotes, and when it is null the page gets the text 'null'. Styles pass
                        // through JsonPrimitive so they arrive as an escaped string literal; a
                        // null value becomes the string "null".
                        val postMessageCode =
                            "postMessage({sender: 'refiner',mobileSdkVersion: '$mobileSdkVersion',mobileSdkPlatform: '$mobileSdkPlatform'," +
                                    "hostDimensions: { width:${getScreenRectDp().width()}, height:${getScreenRectDp().height()}}," +
                                    "addToResponseData: ${contextualData ?: "null"}," +
                                    "name: '${component ?: "null"}',data: $componentData,customStyles: ${JsonPrimitive("$styles")}   }, '*');"

                        // This runs first so the form is posted before the page's own message
                        // listener is attached just below.
                        view?.loadUrl("javascript:window.parent.$postMessageCode")
                        // Load the JavaScript function code
                        val jsFunction =
                            "javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.postMessage(JSON.stringify(event.data));});})()"
                        view?.loadUrl(jsFunction)
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors from other hosts, such as third-party assets, are ignored so they don't
                // close the survey.
                error?.let { webError ->
                    val requestUrl = request?.url?.toString() ?: ""
                    if (isRefinerResource(requestUrl)) {
                        handleConnectionError(webError.errorCode, webError.description?.toString(), requestUrl)
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // A null response gives 0, which fails the >= 400 test and is ignored.
                val statusCode = errorResponse?.statusCode ?: 0
                val requestUrl = request?.url?.toString() ?: ""
                // Only handle errors for refiner.io resources, not others
                if (statusCode >= 400 && isRefinerResource(requestUrl)) {
                    handleHttpError(statusCode, requestUrl)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: android.webkit.SslErrorHandler?,
                error: android.net.http.SslError?
            ) {
                // The request is always cancelled and the dialog dismissed for any SSL error, but
                // unlike the other error paths onErrorCallback is not invoked here.
                val errorMessage = when (error?.primaryError) {
                    android.net.http.SslError.SSL_DATE_INVALID -> "SSL Certificate Error: Invalid date"
                    android.net.http.SslError.SSL_EXPIRED -> "SSL Certificate Error: Certificate expired"
                    android.net.http.SslError.SSL_IDMISMATCH -> "SSL Certificate Error: Certificate hostname mismatch"
                    android.net.http.SslError.SSL_INVALID -> "SSL Certificate Error: Invalid certificate"
                    android.net.http.SslError.SSL_UNTRUSTED -> "SSL Certificate Error: Untrusted certificate"
                    android.net.http.SslError.SSL_NOTYETVALID -> "SSL Certificate Error: Certificate not yet valid"
                    else -> "SSL Certificate Error: Unknown SSL error"
                }
                
                Logger.e("$errorMessage - Dismissing survey")
                handler?.cancel()
                safeDismiss()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // When request is null, request?.url.toString() gives the text "null", which has
                // no host and so goes to the external-intent branch.
                val requestUri = request?.url.toString()
                when {
                    isRefinerResource(requestUri) -> {
                        view?.loadUrl(requestUri)
                    }

                    else -> {
                        val intent = Intent(Intent.ACTION_VIEW, requestUri.toUri())
                        try {
                            startActivity(intent)
                        } catch (e: android.content.ActivityNotFoundException) {
                            Logger.w("No activity found to handle URL: $requestUri")
                        } catch (e: SecurityException) {
                            Logger.w("Security exception when opening URL: $requestUri")
                        }
                    }
                }
                // Returning true means the WebView never loads a link on its own: survey hosts are
                // reloaded in place and every other URL is handed to an external app.
                return true
            }
        }
        
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val message = consoleMessage?.message()
                // Only error-level messages that have text end the survey. Returning true marks
                // them as handled, and every other level goes to the default handling.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR && message != null) {
                    // Check if error is related to security or JavaScript blocking
                    when {
                        message.contains("blocked", ignoreCase = true) || 
                        message.contains("security", ignoreCase = true) -> {
                            Logger.e("WebView JavaScript blocked due to security restrictions. Error: $message")
                        }
                        else -> {
                            Logger.e("Please check your CSS Code, it might be invalid: $message")
                        }
                    }
                    Refiner.onErrorCallback?.invoke("JavaScript Error: $message")
                    safeDismiss()
                    return true
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }
    private fun handleConnectionError(errorCode: Int, description: String?, url: String = "") {
        // Maps a WebViewClient error code to a message; any other code falls back to the platform
        // description or "Unknown error". For example, ERROR_TIMEOUT with a URL gives "Connection
        // Timeout: Request timed out for URL: " followed by that URL.
        val errorMessage = when (errorCode) {
            android.webkit.WebViewClient.ERROR_CONNECT -> "Connection Error: Cannot connect to host"
            android.webkit.WebViewClient.ERROR_HOST_LOOKUP -> "DNS Error: Cannot resolve host"
            android.webkit.WebViewClient.ERROR_TIMEOUT -> "Connection Timeout: Request timed out"
            android.webkit.WebViewClient.ERROR_REDIRECT_LOOP -> "Network Error: Too many redirects"
            android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "Network Error: Unsupported URL scheme"
            android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "SSL Error: Failed SSL handshake"
            android.webkit.WebViewClient.ERROR_BAD_URL -> "Network Error: Malformed URL"
            android.webkit.WebViewClient.ERROR_FILE -> "Network Error: Generic file error"
            android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND -> "Network Error: File not found"
            android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS -> "Network Error: Too many requests"
            android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE -> "Security Error: Unsafe resource"
            else -> "Network Error: ${description ?: "Unknown error"}"
        }
        
        val urlInfo = if (url.isNotEmpty()) " for URL: $url" else ""
        Logger.e("$errorMessage$urlInfo - Dismissing survey")
        // The host gets the same text that is logged, without the " - Dismissing survey" suffix.
        Refiner.onErrorCallback?.invoke(errorMessage + urlInfo)
        safeDismiss()
    }

    private fun handleHttpError(statusCode: Int, url: String = "") {
        val urlInfo = if (url.isNotEmpty()) " for URL: $url" else ""
        Logger.e("HTTP Error with status code: $statusCode$urlInfo - Dismissing survey")
        Refiner.onErrorCallback?.invoke("HTTP Error: $statusCode$urlInfo")
        safeDismiss()
    }

    /**
     * Matches only the exact hosts in API_REFINER_IO and JS_REFINER_IO, ignoring case, so
     * subdomains do not match. A URL that has no host returns false.
     */
    private fun isRefinerResource(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(API_REFINER_IO, ignoreCase = true) ||
                host.equals(JS_REFINER_IO, ignoreCase = true)
    }
    /**
     * Shared by all four result flows: a state whose error is null or empty is ignored, and any
     * other error is passed to onErrorCallback and closes the dialog.
     */
    private fun logException(it: DataState<BaseResponse>) {
        if (!it.error.isNullOrEmpty()) {
            Refiner.onErrorCallback?.invoke(it.error.toString())
            safeDismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun modifyWebSettings(
        webView: WebView,
        webSettings: WebSettings,
        cookieManager: CookieManager
    ) {
        webSettings.apply {
            javaScriptEnabled = true

            domStorageEnabled = true

            javaScriptCanOpenWindowsAutomatically = true

            cacheMode = WebSettings.LOAD_NO_CACHE

            displayZoomControls = false

            // The settings apply only to this WebView; the cookie and debugging calls below act on
            // process-wide objects.
            defaultTextEncodingName = "UTF_8"

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            cookieManager.setAcceptThirdPartyCookies(webView, true)

            // setWebContentsDebuggingEnabled is static, so it turns remote debugging on or off for
            // every WebView in the app, not just this one.
            val isDebugMode = viewModel?.refinerConfigs?.debugMode ?: false

            WebView.setWebContentsDebuggingEnabled(isDebugMode)
        }
    }

    private fun setInsetsListener(
        root: FrameLayout,
        onNavigationBarHeightCalculated: (Int) -> Unit
    ) {
        // The listener is set on the window's root view, not on root, so its padding acts on the
        // whole dialog window.
        ViewCompat.setOnApplyWindowInsetsListener(root.rootView) { view, insets ->
            val imeInsets =
                insets.getInsets(
                    WindowInsetsCompat.Type.ime() or
                            WindowInsetsCompat.Type.systemBars()
                )

            // The navigation bar's bottom inset is added to the top system or IME inset, so with a
            // 48 px navigation bar and a 24 px top inset the callback gets 72.
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val navigationBarHeight = navInsets.bottom

            // On API 35 and above no top or bottom padding is applied. Below it, the bottom
            // padding is applied only while the keyboard is hidden, so the WebView resize in
            // setKeyboardListener handles the keyboard instead.
            view.setPadding(
                imeInsets.left,
                if (Build.VERSION.SDK_INT >= 35) 0 else imeInsets.top,
                imeInsets.right,
                if (!view.isKeyboardVisible() && Build.VERSION.SDK_INT < 35) imeInsets.bottom else 0
            )
            onNavigationBarHeightCalculated(navigationBarHeight + imeInsets.top)

            // Consuming the insets stops them from reaching child views, so they are not applied a
            // second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setKeyboardListener(webView: WebView, navigationBarHeight: Int) {
        // navigationBarHeight is passed to KeyboardHelper, which uses it in its own visibility
        // check.
        keyboardHelper?.setKeyboardVisibilityListener(
            object : KeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
                    val layoutParams = webView.layoutParams
                    if (isVisible) {
                        val parent = webView.parent as View
                        // The WebView is shrunk to the space above the keyboard; for example, a
                        // 2000 px parent with an 800 px keyboard gives a height of 1200.
                        layoutParams.height = parent.height - keyboardHeight
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    webView.layoutParams = layoutParams
                    // When the keyboard hides, the layout is requested again on the next frame so
                    // the WebView fills its parent again.
                    if (isVisible.not()) webView.post { webView.requestLayout() }
                }
            },
            navigationBarHeight
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullscreen()
        // After rotation or resizing, only the new dimensions in dp are posted, without the form
        // fields, so the page can lay itself out again.
        val postMessageCode =
            "postMessage({sender: 'refiner',hostDimensions: " +
                    "{ width:${getScreenRectDp().width()}, height:${getScreenRectDp().height()} }}, '*');"

        webView.loadUrl("javascript:window.parent.$postMessageCode")
    }

    companion object {
        /**
         * The public keys name the fragment arguments; contextual data uses a literal
         * "CONTEXTUAL_DATA" key in onCreate instead of a constant.
         */
        const val COMPONENT = "component"
        const val COMPONENT_DATA = "componentData"
        const val STYLES = "styles"
        const val BACKDROP_CLOSE = "backdropClose"
        const val URL = "url"
        const val UUID = "uuid"
        private const val ANDROID = "Android"
        /**
         * These trigger names must match the strings the page puts at index 0 of the addToQueue
         * array.
         */
        private const val TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT =
            "triggerPartialSubmitFormAndRedirect"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM = "triggerPartialSubmitForm"
        private const val TRIGGER_SUBMIT_FORM = "triggerSubmitForm"
        private const val TRIGGER_MARK_FORM_AS_SHOWN = "triggerMarkFormAsShown"
        private const val TRIGGER_DISMISS_FORM = "triggerDismissForm"
        private const val TAG = "RefinerSurveyFragment"
        private const val API_REFINER_IO = "api.refiner.io"
        private const val JS_REFINER_IO = "js.refiner.io"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if Koin is properly initialized before proceeding
        if (!LibKoinContext.isInitialized()) {
            activityFinishCallback?.invoke()
            return
        }
        arguments?.let { bundle ->
            bundle.getString(COMPONENT)?.let { component = it }
            bundle.getString(COMPONENT_DATA)?.let { componentData = it }
            bundle.getString(STYLES)?.let { styles = it }
            // If BACKDROP_CLOSE is missing, getBoolean returns false, so tapping outside the sheet
            // does not close it.
            isCancelable = bundle.getBoolean(BACKDROP_CLOSE)
            bundle.getString("CONTEXTUAL_DATA")?.let { contextualData = it }
        }

        // Each of the four collectors restarts whenever the fragment reaches STARTED and stops
        // below it. Each one hands every emitted state to logException.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.partialSubmitFormStateFlow?.collect {
                    logException(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.submitFormStateFlow?.collect {
                    logException(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.dismissFormStateFlow?.collect {
                    logException(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.markFormAsShownStateFlow?.collect {
                    logException(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard helper is released and the flag reset so that a recreated view builds a new
        // helper and registers its listener again.
        keyboardHelper?.cleanup()
        keyboardHelper = null
        
        keyboardListenerSet = false
        
        // The WebView is detached from its parent before destroy(), and this is skipped when
        // onViewCreated never ran.
        if (::webView.isInitialized) {
            (webView.parent as? android.view.ViewGroup)?.removeView(webView)
            webView.destroy()
        } 
        forceClose = null
        forceDismiss = null
        // After this point a later onDismiss finds no callback and does nothing.
        activityFinishCallback = null
        
        component = null
        componentData = null
        styles = null
        contextualData = null
        
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, whether triggered by the user, an error path or
        // closingFinished.
        activityFinishCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page load is started here, before configureWebView attaches the clients and the
        // JavaScript bridge at the end of this method.
        webView = view.findViewById(R.id.web_view)
        val root = view.findViewById<FrameLayout>(R.id.root)
        
        // Initialize keyboard helper
        keyboardHelper = KeyboardHelper(root.rootView)
        
        webView.loadUrl("https://js.refiner.io/v001/render/index.html")

        // Setup keyboard visibility listener
        setInsetsListener(root) { calculatedNavigationBarHeight ->
            // Set the keyboard listener once when needed
            if (!keyboardListenerSet) {
                keyboardListenerSet = true
                setKeyboardListener(
                    webView = webView,
                    navigationBarHeight = calculatedNavigationBarHeight,
                )
            }
        }

        // setFullscreen comes from the base class and is called again in onConfigurationChanged.
        setFullscreen()
        configureWebView(webView)
    }
}
