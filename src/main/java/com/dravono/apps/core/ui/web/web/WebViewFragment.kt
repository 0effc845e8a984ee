/*
 * Shows a web page inside the app. The page URL comes from the fragment arguments, and browsing
 * state saved on recreation is restored. Page events go back to the hosting activity through an
 * optional listener. onViewCreated configures the WebView settings, cookies, chrome client and
 * WebClient, then either loads the argument URL or restores the saved state. Each navigation
 * request passes through a chain in WebClient, where the first handler that returns true claims
 * the URL; otherwise the WebView loads it. Permission and file-chooser requests from the page are
 * held in fields until their activity-result launchers return, and are answered then.
 */
package com.dravono.apps.core.ui.web.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import appstate.StateManager
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.common.IntentLauncher
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.common.parseUri
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.Strings
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.autoCleared
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.applyDefaultStyle
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.WebViewInitializer
import com.dravono.apps.core.ui.web.web.WebViewTitleSource.Custom as CustomTitleSource
import com.dravono.apps.core.ui.web.web.WebViewTitleSource.FromPage as FromPageTitleSource
import com.dravono.apps.core.ui.web.web.download.DownloadManager2
import com.dravono.apps.core.ui.web.web.download.DownloadManager2Result
import app.webcookie.CookieSyncer
import com.dravono.apps.core.ui.web.web.WebViewLayoutBinding
import app.model.FetchPolicy
import filechooser.FileChooserContract
import filechooser.WebViewFileChooserRequest
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.LinkValidator
import app.theme2.AppColoring

/**
 * A reusable WebView fragment that provides a browser-like experience within the app.
 */
class WebViewFragment : WebFragmentBase() {

    /**
     * Translates WebView resource names into Android permissions through PERMISSION_RESOURCES. It
     * is used twice: to build the permission request and to filter what is granted back to the
     * page.
     */
    private val permissionMapper = WebViewPermissionMapper(PERMISSION_RESOURCES)

    /**
     * Parameters for configuring the WebView fragment UI.
     */
    private val uiParams by lazy { requireArguments().readUiParams() }

    /**
     * Synced in setupWebView, which runs before the first page load, so the first request already
     * carries these cookies.
     */
    @Inject
    lateinit var webTokenCookieManager: CookieSyncer

    /**
     * Consulted first in the navigation chain; a URL it accepts leaves the WebView entirely.
     */
    @Inject
    lateinit var linkValidator: LinkValidator

    /**
     * Read only for its online status when the cache mode is chosen.
     */
    @Inject
    lateinit var appStateManager: StateManager

    /**
     * Used only for data: URLs, which the system DownloadManager cannot fetch.
     */
    @Inject
    lateinit var dataSchemeFileDownloader: DownloadManager2

    /**
     * Pending permission request from the web page that needs user confirmation.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * File picker callback to return selected files back to the WebView's input element.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Hosting activity listening to the WebView events of this fragment.
     */
    var listener: WebViewFragmentListener? = null
        /**
         * Assigned in onAttach and cleared in onDetach. It is null when the activity does not
         * implement the interface, so every call through it is null-safe and the callback is
         * skipped.
         */
        private set

    /**
     * Views of the fragment; the WebView is destroyed when they are released.
     */
    private var binding: WebViewHolder by autoCleared { holder ->
        holder.webView.destroy()
    }

    /**
     * These delegates are lazy because the fragment is constructed before newInstance sets its
     * arguments. requireArguments only succeeds on first access, which happens later.
     */
    private val titleState by lazy { uiParams.titleSource }
    private val isProgressEnabled by lazy { uiParams.showProgress }
    private val webViewContext by lazy { requireArguments().readWebViewContext() }
    private val lifecycleMode by lazy { requireArguments().readLifecycleMode() }
    private val loadingCacheMode by lazy { requireArguments().readCacheMode() }
    /**
     * Registered in onViewCreated against viewLifecycleOwner, so the menu is removed together with
     * the view.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.web_view, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            // Evaluated each time the menu is prepared, from the immutable uiParams.
            menu.findItem(R.id.action_open_in_browser).isVisible = uiParams.isOpenInBrowserVisible
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_open_in_browser -> {
                    // Opens the current page in another app through an ACTION_VIEW chooser.
                    shareCurrentUrl()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Activity-result launchers must be registered while the fragment is being constructed, which
     * is why this is a property initializer and not set up in onViewCreated.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionToGrantedMap ->
        grantPermissions(permissionToGrantedMap)
    }

    /**
     * Delivers the picker result to the callback stored by handleFileChooser.
     */
    private val fileChooserLauncher = registerForActivityResult(
        FileChooserContract()
    ) { uris ->
        filePathCallback?.onReceiveValue(uris.toTypedArray().takeIf { uris.isNotEmpty() })
        filePathCallback = null
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.progressBar.progressTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    /**
     * Delegates to the WebView's own history; the binding must exist, so call these only while the
     * view is alive.
     */
    fun canGoBack(): Boolean = binding.webView.canGoBack()

    fun goBack() {
        binding.webView.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? WebViewFragmentListener
    }

    /**
     * If the WebView cannot be inflated, null is returned, so no view exists and onViewCreated is
     * not called; onInflateError takes over instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            createBinding(inflater, container)
                .also { webViewHolder ->
                    binding = webViewHolder
                }
                .root
        } catch (e: InflateException) {
            onInflateError(e)
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * State can be saved after the view is gone (for example on the back stack), hence the view
     * check inside saveWebViewState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveWebViewState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Reporting the page title to the hosting activity when needed
        when (val titleState = titleState) {
            is CustomTitleSource -> activity?.setTitle(titleState.text)
            // Page titles are applied repeatedly from onProgressChanged instead.
            FromPageTitleSource -> Unit
        }

        // The WebViewContext is turned into a subtitle that the hosting activity may display.
        webViewContext?.let(::openWebViewContext)

        // Settings, cookies and clients must be in place before anything is loaded or restored.
        setupWebView()
        // A saved bundle means the fragment is being recreated. History is then restored instead
        // of reloading the argument URL.
        val webViewState = savedInstanceState?.getBundle(BUNDLE_KEY_WEB_VIEW_STATE)
        if (webViewState == null) {
            // An absent URL argument leaves the WebView empty; a present one is upgraded by
            // ensureHttps before validation.
            arguments?.getString(KEY_URL)?.ensureHttps()
                ?.let(::loadValidatedUrl)
        } else {
            binding.webView.restoreState(webViewState)
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Trigger a reload of the page in the webview
            binding.webView.reload()
            // The spinner is dropped immediately; loading progress is shown by the progress bar
            // instead.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.swipeRefresh.isEnabled = uiParams.isSwipeRefreshEnabled

        hostToolbar?.popupTheme = R.style.ToolbarPopupTheme

        binding.swipeRefresh.applyDefaultStyle()

        // The observer follows the view lifecycle in the mode chosen by the arguments, pausing and
        // resuming the WebView.
        viewLifecycleOwner.lifecycle.addObserver(createLifecycleObserver(binding.webView))
    }

    /**
     * Wraps the generated binding so autoCleared can destroy the WebView when the view is
     * released.
     */
    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewHolder {
        val viewBinding = WebViewLayoutBinding.inflate(inflater, container, false)
        return WebViewHolder(viewBinding.root, viewBinding.webView, viewBinding.swipeRefresh, viewBinding.progressBar)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Runs before any settings are touched on the WebView.
        WebViewInitializer.ensureInitialized(requireContext())
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // An HTTPS page may not load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            // Pages cannot read local files through file: URLs.
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            // Lets pages start audio or video without a tap.
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
            // Chosen once here: the online state at setup time decides the mode for the fragment's
            // lifetime.
            cacheMode = getCacheMode()
        }

        // Allows embedded content from other domains to set cookies in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        syncWebTokenCookies()

        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onPermissionRequest(request: PermissionRequest) {
                // Forwarded to the permission launcher; the request is granted when the result
                // returns.
                requestPermissions(request)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                listener?.onProgressChanged(newProgress)
                binding.progressBar.progress = newProgress
                // Hidden at 100 or when progress is disabled. For example, 40 with showProgress
                // true shows the bar, while 100 hides it.
                binding.progressBar.isVisible = newProgress < 100 && isProgressEnabled

                if (titleState is FromPageTitleSource) {
                    // Updated on every progress step, so the title follows the page as it loads
                    // and navigates.
                    activity?.setTitle(view.title)
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells the WebView the fragment now owns the callback and will
                // answer it through fileChooserLauncher.
                handleFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        }

        // Handles SSL errors and decides which navigations the WebView itself performs.
        binding.webView.webViewClient = WebClient()

        // Handles the downloads started by the page
        binding.webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            handleDownload(url, contentDisposition, mimeType)
        }
    }

    /**
     * Reports the failure along with the Play Services availability (the message reads null
     * without a context). It then opens the argument URL outside the app and tells the listener.
     */
    private fun onInflateError(throwable: Throwable) {
        val url = arguments?.getString(KEY_URL)?.ensureHttps()
        val message = "WebView unavailable, play services available: ${
            context?.let { context ->
                isPlayServicesAvailable(context)
            }
        }"
        ErrorReporter.report(IllegalStateException(message, throwable))
        url?.let(::openUrlExternally)
        listener?.onWebViewUnavailable()
    }

    private fun shareCurrentUrl() {
        // Null before any page has loaded, in which case nothing happens.
        val currentUrl = binding.webView.url
        if (currentUrl != null) {
            val shareIntent = Intent(Intent.ACTION_VIEW, currentUrl.parseUri())
            startShareIntent(shareIntent)
        }
    }

    private fun startShareIntent(intent: Intent) {
        // Always wrapped in a chooser; tryStartActivity handles the case where no app can open it.
        val chooserIntent = Intent.createChooser(intent, getString(Strings.openWith))
        IntentLauncher.tryStartActivity(this, chooserIntent)
    }

    private fun openUrlExternally(url: String) {
        // A false result means no app could open the link, so the user is told.
        if (!IntentLauncher.startExternalLink(this, url)) {
            context?.showToast(R.string.error_no_app_to_open_link)
        }
    }

    /**
     * Handles file downloads from the WebView.
     * Regular URLs are delegated to DownloadManager for background downloading.
     * Data URIs are saved by the data scheme downloader and then opened with an external app.
     */
    private fun handleDownload(url: String, contentDisposition: String?, mimeType: String?) {
        // Matched case-insensitively. A data: URL returns here so it never reaches
        // DownloadManager.Request, which accepts only HTTP and HTTPS URIs.
        if (url.startsWith("data:", ignoreCase = true)) {
            handleDataUriDownload(url, contentDisposition, mimeType)
            return
        }
        // The system request is built from the URL alone; contentDisposition and mimeType are used
        // only on the data: path.
        val request = createDownloadRequest(url)
        if (request != null) {
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // Confirms only that the download was enqueued, not that it finished.
            context?.showToast(Strings.downloadStarted, Toast.LENGTH_LONG)
            listener?.onDownloadStarted()
        } else {
            context?.showToast(Strings.downloadFailed, Toast.LENGTH_LONG)
        }
    }

    /**
     * Downloads a file emitted as a Data URI and reports the result to the user.
     */
    private fun handleDataUriDownload(url: String, contentDisposition: String?, mimeType: String?): Job =
        lifecycleScope.launch {
            val result = dataSchemeFileDownloader.download(requireContext(), url, contentDisposition, mimeType)
            handleDownloadResult(result)
        }

    /**
     * Creates a download request for the given URL if valid, returns null otherwise.
     * Reports an error if the URL cannot be parsed to a URI.
     */
    private fun createDownloadRequest(url: String): DownloadManager.Request? {
        return try {
            DownloadManager.Request(url.parseUri()).apply {
                // The system notification stays visible while downloading and after completion.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
        } catch (e: IllegalArgumentException) {
            ErrorReporter.report(e)
            null
        }
    }

    private fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        // Any callback from an earlier chooser still open is answered with null (cancelled) before
        // being replaced.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        val acceptTypes = fileChooserParams.acceptTypes.toList()
        // The picker allows several files only when the page's input asks for multiple selection.
        val allowMultiple = fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        fileChooserLauncher.launch(WebViewFileChooserRequest(acceptTypes, allowMultiple))
    }

    private fun requestPermissions(request: PermissionRequest) {
        // Only one page request is held at a time; grantPermissions answers it when the launcher
        // returns.
        pendingPermissionRequest = request
        // For example, RESOURCE_AUDIO_CAPTURE asks for both RECORD_AUDIO and
        // MODIFY_AUDIO_SETTINGS.
        permissionLauncher.launch(permissionMapper.mapResourcesToPermissions(request.resources))
    }

    private fun grantPermissions(permissionToGrantedMap: Map<String, Boolean>) {
        pendingPermissionRequest?.let { request ->
            request.grant(permissionMapper.filterGrantedResources(request.resources, permissionToGrantedMap))
            pendingPermissionRequest = null
        }
    }

    private fun saveWebViewState(outState: Bundle) {
        // Without a view the binding is unavailable, and the previous outState is left without
        // WebView state.
        if (view != null) {
            val webViewBundle = Bundle()
            binding.webView.saveState(webViewBundle)
            outState.putBundle(BUNDLE_KEY_WEB_VIEW_STATE, webViewBundle)
        }
    }

    private fun handleDownloadResult(result: DownloadManager2Result) {
        when (result) {
            is DownloadManager2Result.Success -> {
                // Shows the file name followed by the localized suffix, then offers to open the
                // saved file through a chooser.
                requireContext().showToastText(
                    "${result.fileName} ${getString(Strings.fileDownloaded)}",
                    Toast.LENGTH_LONG
                )
                startShareIntent(Intent(Intent.ACTION_VIEW, result.uri))
            }

            // Both outcomes give the user the same failure message.
            DownloadManager2Result.Failure,
            DownloadManager2Result.Unavailable -> {
                requireContext().showToastText(getString(Strings.downloadFailed), Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * The listener may map a URL to another one. Only a different, non-null result is loaded here.
     * A null or unchanged result returns false, so the WebView loads the original URL.
     */
    private fun tryOpenCustomUrl(requestedUrl: String): Boolean {
        val actualUrl = listener?.rewriteUrl(requestedUrl)
        return if (actualUrl != null && actualUrl != requestedUrl) {
            binding.webView.loadUrl(actualUrl)
            true
        } else {
            false
        }
    }

    private fun handleExternalLink(requestedUrl: String): Boolean {
        // URLs recognized by IframeUrlMatcher are opened outside the app and kept from loading in
        // the WebView.
        return if (IframeUrlMatcher.isIframeUrl(requestedUrl)) {
            openUrlExternally(requestedUrl)
            true
        } else {
            false
        }
    }

    /**
     * Applied only to the initial argument URL; the listener learns that the page went elsewhere.
     */
    private fun loadValidatedUrl(url: String) {
        if (IframeUrlMatcher.isIframeUrl(url)) {
            openUrlExternally(url)
            listener?.onUrlOpenedExternally()
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun handleIntentUrl(requestedUrl: String): Boolean {
        if (requestedUrl.startsWith("intent://")) {
            // A malformed intent link is not the app's: it is left to the web view.
            runCatching { Intent.parseUri(requestedUrl, Intent.URI_INTENT_SCHEME) }.getOrNull()
                ?.apply {
                    // A page may only reach apps that accept browser links, never a named component.
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                ?.let { return handleIntent(it) }
        }
        // Reached for non-intent URLs and for intent links that failed to parse.
        return false
    }

    private fun handleIntent(intent: Intent): Boolean {
        // A true result means an app handled the link and the WebView stays where it was.
        if (IntentLauncher.tryStartActivity(this, intent)) {
            return true
        }
        // Only a web address may be loaded in place of the app: no javascript:, file: or content: page.
        val fallbackUrl = intent.getStringExtra(INTENT_EXTRA_BROWSER_FALLBACK_URL)
            ?.takeIf { URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it) }
        // With no app and no usable fallback, false lets the WebView treat the link itself.
        return if (fallbackUrl != null) {
            binding.webView.loadUrl(fallbackUrl)
            true
        } else {
            false
        }
    }

    private fun handleRedirectUrl(url: String): Boolean {
        // A link the validator accepts is opened as a universal link. NEW_TASK combined with
        // CLEAR_TASK replaces the current task, including this fragment's activity.
        if (linkValidator.isValid(url)) {
            startActivity(
                coreUINavigator.createUniversalLinkIntent(requireContext(), url).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            return true
        }
        return false
    }

    private fun shouldInterceptUrl(requestedUrl: String): Boolean {
        // Comparing with true treats a missing listener as not intercepting.
        return listener?.interceptUrl(requestedUrl) == true
    }

    /**
     * Gets the WebView cache mode for the requested loading cache mode:
     * - With cache or network: the default mode while the app is online, cached pages first otherwise
     * - Network only or no mode: the default mode
     */
    private fun getCacheMode() = when (loadingCacheMode) {
        FetchPolicy.WITH_CACHE_OR_NETWORK -> {
            when {
                appStateManager.isOnline() -> {
                    WebSettings.LOAD_DEFAULT
                }

                else -> {
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }
        }

        FetchPolicy.WITH_NETWORK_ONLY -> WebSettings.LOAD_DEFAULT
        null -> WebSettings.LOAD_DEFAULT
    }

    /**
     * A missing key or a value of the wrong type both fail with IllegalArgumentException, since
     * lifecycle mode is mandatory.
     */
    private fun Bundle.readLifecycleMode(): WebViewLifecycleStage {
        require(containsKey(KEY_LIFECYCLE_MODE))
        return requireNotNull(BundleCompat.getSerializable(this, KEY_LIFECYCLE_MODE, WebViewLifecycleStage::class.java))
    }

    /**
     * Null when no cache mode was passed; getCacheMode then uses the default.
     */
    private fun Bundle.readCacheMode() =
        BundleCompat.getSerializable(this, KEY_WEB_VIEW_CACHE_MODE, FetchPolicy::class.java)

    /**
     * Mandatory like the lifecycle mode; a missing or wrong value throws.
     */
    private fun Bundle.readUiParams(): WebViewParams {
        require(containsKey(KEY_UI_PARAMS))
        return requireNotNull(BundleCompat.getParcelable(this, KEY_UI_PARAMS, WebViewParams::class.java))
    }

    private fun Bundle.readWebViewContext() =
        BundleCompat.getParcelable(this, KEY_WEB_VIEW_CONTEXT, WebViewContext::class.java)

    /**
     * Maps each context kind to its screen context, keeping its identifier.
     */
    private fun WebViewContext.toScreenContext(): ScreenContext = when (this) {
        is WebViewContext.Event -> ScreenContext.EventId(eventId)
        is WebViewContext.Community -> ScreenContext.CommunityId(communityId)
    }

    private fun openWebViewContext(webViewContext: WebViewContext) {
        // The generator produces the subtitle and hands it to the callback, which forwards it to
        // the activity.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, webViewContext.toScreenContext()) { subtitle ->
            updateContextSubtitle(subtitle)
        }
    }

    /**
     * Passes the context subtitle to the hosting Activity (if it supports it) which will decide how to display it.
     */
    private fun updateContextSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }

    private fun showSslErrorDialog(error: SslError) {
        // Combines the label with the SslError's own messages, followed by the explanatory text.
        val message = "${getString(Strings.sslErrorLabel)}: ${error.errorMessages}"
        ColoredAlertDialog(requireContext(), appColoring = appColoringManager.coloring)
            .setTitle(Strings.sslErrorTitle)
            .setMessage("$message\n${getString(Strings.sslErrorMessage)}")
            .setPositiveButton(Strings.ok) { _, _ ->
                listener?.onSslErrorDismissed()
            }
            .setOnCancelListener {
                // Cancelling the dialog reports the same dismissal as pressing OK, so the listener
                // hears about it either way.
                listener?.onSslErrorDismissed()
            }
            .show()
    }

    /**
     * Decides whether the WebView is paused and resumed around onPause/onResume or onStop/onStart.
     */
    private fun createLifecycleObserver(webView: WebView): WebViewLifecycleObserver = when (lifecycleMode) {
        WebViewLifecycleStage.FromResumeToPause -> PauseResumeWebViewObserver(webView)
        WebViewLifecycleStage.FromStartToStop -> StartStopWebViewObserver(webView)
    }

    /**
     * Synchronizes cookies related to web token authentication between app storage and WebView.
     *
     * @see webTokenCookieManager
     */
    private fun syncWebTokenCookies() {
        // All three syncs run on each WebView setup.
        webTokenCookieManager.syncAllCookies()
        webTokenCookieManager.syncDefaultCookie()
        webTokenCookieManager.syncConfigCookie()
    }

    /**
     * Custom WebViewClient to handle SSL errors and intercept URL loading.
     */
    private inner class WebClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The load is always cancelled; the user can only acknowledge the error and can never
            // continue to the page.
            handler.cancel()
            showSslErrorDialog(error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val requestedUrl = request.url.toString()
            // Handlers run in this order, and the first that returns true stops the rest. For
            // example, a link accepted by linkValidator never reaches the listener's interceptUrl.
            // If all return false, the WebView loads the URL itself.
            return (handleRedirectUrl(requestedUrl) ||
                    shouldInterceptUrl(requestedUrl) ||
                    handleIntentUrl(requestedUrl) ||
                    handleExternalLink(requestedUrl) ||
                    tryOpenCustomUrl(requestedUrl))
        }
    }

    companion object {

        /**
         * Key in the saved instance state, not in the arguments.
         */
        private const val BUNDLE_KEY_WEB_VIEW_STATE = "webViewState"

        private const val KEY_WEB_VIEW_CONTEXT = "webviewcontext"
        private const val KEY_WEB_VIEW_CACHE_MODE = "KEY_WEB_VIEW_CACHE_MODE"
        private const val KEY_LIFECYCLE_MODE = "lifecycle_mode"
        private const val KEY_UI_PARAMS = "ui_params"
        private const val KEY_URL = "url"

        /**
         * Extra that intent URIs carry for a web address to use when no app can handle them.
         */
        private const val INTENT_EXTRA_BROWSER_FALLBACK_URL = "browser_fallback_url"

        /**
         * WebView resources the page may request and the Android permissions each one needs; other
         * resources map to nothing here.
         */
        private val PERMISSION_RESOURCES = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to listOf(android.Manifest.permission.CAMERA),
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to listOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            )
        )

        /**
         * Null values are stored as nulls, and the optional readers then return null.
         */
        private fun buildArguments(
            url: String?,
            uiParams: WebViewParams,
            webViewContext: WebViewContext?,
            webViewLoadingCacheMode: FetchPolicy?,
            lifecycleMode: WebViewLifecycleStage,
        ) = Bundle().apply {
            putString(KEY_URL, url)
            putParcelable(KEY_UI_PARAMS, uiParams)
            putSerializable(KEY_LIFECYCLE_MODE, lifecycleMode)
            putParcelable(KEY_WEB_VIEW_CONTEXT, webViewContext)
            putSerializable(KEY_WEB_VIEW_CACHE_MODE, webViewLoadingCacheMode)
        }

        /**
         * The URL, context and cache mode are optional. The lifecycle defaults to pausing and
         * resuming the WebView with the fragment.
         */
        fun newInstance(
            url: String? = null,
            uiParams: WebViewParams,
            webViewContext: WebViewContext? = null,
            webViewLoadingCacheMode: FetchPolicy? = null,
            lifecycleMode: WebViewLifecycleStage = WebViewLifecycleStage.FromResumeToPause,
        ): WebViewFragment {
            return WebViewFragment().apply {
                arguments = buildArguments(
                    url = url,
                    uiParams = uiParams,
                    lifecycleMode = lifecycleMode,
                    webViewLoadingCacheMode = webViewLoadingCacheMode,
                    webViewContext = webViewContext,
                )
            }
        }
    }
}
