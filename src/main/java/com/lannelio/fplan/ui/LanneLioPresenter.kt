/*
 * Drives a floor plan hosted in a WebView. It builds the plan URL from the link and query options,
 * loads it, and moves a LoadState flow from Loading through Initialization to Ready or Error,
 * copying each step to preloadedPlanInfo when one is given. JavaScript interfaces are registered
 * on the WebView. When the bridge is ready a readiness command is sent, and the first onMessage
 * during Initialization installs page callbacks that forward plan events to fplanHandler. A
 * 60-second timer turns a stalled phase into an error. Host commands become MapBridgeCommand
 * scripts evaluated in the page, and list queries decode JSON results into Outcome values. A
 * location provider feeds positions into the page, and reloadPlan shows a spinner page, swaps
 * inputs, clears web storage and cookies after a second, then loads again.
 */
package com.lannelio.fplan.ui

import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import be.PlanUrlBuilder
import com.lannelio.fplan.network.persistence.OfflinePlanRepository
import com.lannelio.fplan.network.planErrorRequest.PlanErrorRequestModel
import com.lannelio.fplan.network.planErrorRequest.PlanErrorRequest
import de.evaluateJavascriptSuspending
import app.util.JsonConfig
import app.util.logParts
import app.util.toLogParts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import app.plan.PlanSdk
import app.plan.PlanListener
import app.plan.PlanView
import app.plan.MessageListener
import app.fplan.model.LanneLioLink
import app.fplan.model.LoadState
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import app.fplan.model.QueryOption
import app.fplan.model.isAllowConsent
import app.fplan.model.isDisableGps
import td.toLocalUrl
import provider.delegate.PositionErrorListener
import provider.delegate.Controller
import location.Coordinates
import location.ErrorProvider as PositionSource
import location.isFinite
import location.normalized
import wd.PreloadedPlanInfo
import app.debug.DebugMode
import app.debug.JsBridge
import app.debug.MapBridgeCommand
import lordaTra.model.LanneLioBookmark
import lordaTra.model.LanneLioBooth
import lordaTra.model.LanneLioBoothClickEvent
import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDirection
import lordaTra.model.LanneLioExhibitor
import lordaTra.model.LanneLioFloor
import lordaTra.model.LanneLioRouteWaypoint
import lordaTra.model.LanneLioVisitedClickEvent
import lordaTra.model.LanneLioZoomOptions
import lordaTra.model.LanneLioBounds
import lordaTra.model.CustomButtonEvent
import lordaTra.model.ExhibitorCategory
import lordaTra.model.NameValuePair

/**
 * Acts as PlanView for host commands, PlanListener to relay events to the constructor's
 * messageListener, MessageListener for readiness messages from the page, and PositionErrorListener
 * for errors from a position source. The factory's three callbacks are wired to onBridgeReady,
 * onLoadProgress and reportError.
 */
class LanneLioPresenter(
    var planLink: LanneLioLink,
    initialAdditionalParams: List<QueryOption>,
    initialLocationProvider: Controller?,
    initialIsDebugModeEnabled: Boolean,
    private val messageListener: PlanListener?,
    private val offlinePlanRepository: OfflinePlanRepository,
    private val preloadedPlanInfo: PreloadedPlanInfo? = null,
    webViewFactory: (LanneLioLink, onBridgeReady: () -> Unit, onLoadProgress: (Int) -> Unit, onError: (Throwable) -> Unit) -> WebView,
): PlanView, PlanListener, MessageListener, PositionErrorListener {

    /**
     * Guards attachJsBridges and detachJsBridges so each debug interface is added or removed once
     * per toggle, not once per call.
     */
    private var jsBridgesAttached = false
    /**
     * Pending timeout from startTimeoutTimer. It is replaced whenever a new timer starts and
     * cancelled when reloadPlan begins.
     */
    private var timeoutJob: Job? = null
    /**
     * Delayed reload launched by reloadPlan. A later reloadPlan cancels it, so only the newest
     * reload reaches loadPlan.
     */
    private var reloadJob: Job? = null
    /**
     * Set on the first attach that finds a lifecycle owner. Non-null means the observer is already
     * registered, so later attaches do not add a second one.
     */
    private var lifecycle: Lifecycle? = null

    /**
     * Reuses the preloaded session id so that reloadPlan can find this plan's repository entry by
     * sessionId.
     */
    val sessionId: UUID = preloadedPlanInfo?.sessionId ?: UUID.randomUUID()

    /**
     * On attach, registers a one-time lifecycle observer and resumes location updates. On detach,
     * pauses them.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // If no lifecycle owner is found in the view tree yet, lifecycle stays null and the
            // lookup is retried on the next attach.
            if (lifecycle == null) {
                v.findViewTreeLifecycleOwner()?.let { owner ->
                    lifecycle = owner.lifecycle
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Listeners are cleared first. destroy calls release again, which only
                            // sets the listeners to null a second time.
                            release()
                            // A preloaded plan keeps its WebView alive beyond the lifecycle owner
                            if (preloadedPlanInfo == null) {
                                destroy()
                            }
                            // Unregisters itself and clears lifecycle, so the owner no longer
                            // refers to this presenter and a later attach may register anew.
                            lifecycle?.removeObserver(this)
                            lifecycle = null
                        }
                    })
                }
            }
            if (locationProvider != null) {
                resumeLocationUpdates()
            }
        }
        // pauseLocationUpdates leaves the SDK default provider running. Only a provider passed in
        // by the caller is stopped here.
        override fun onViewDetachedFromWindow(v: View) {
            if (locationProvider != null) {
                pauseLocationUpdates()
            }
        }
    }

    /**
     * Main.immediate keeps WebView calls on the UI thread, which WebView requires. With
     * SupervisorJob, a failing child such as the error report does not cancel the timeout or
     * reload jobs. The scope is cancelled only in destroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Joins the subscription query of every DebugMode entry with newlines. It is computed only
     * from the initial debug flag, so turning debug on later through reloadPlan does not add it.
     */
    private val documentStartScript: String? = if (initialIsDebugModeEnabled)
        DebugMode.entries.joinToString("\n") { it.getSubscriptionQuery() }
    else
        null

    /**
     * The callbacks are lambdas, so the presenter methods they call are resolved when the WebView
     * invokes them, not when the factory runs.
     */
    private val webView = webViewFactory(planLink,
        { onBridgeReady() },
        { progress -> onLoadProgress(progress) },
        { err -> reportError(err) },
    )

    /**
     * A mutable copy, so reloadPlan can replace its contents without touching the caller's list.
     */
    private val additionalParams = initialAdditionalParams.toMutableList()

    // The SDK-wide default provider is never stopped by this presenter
    private val isOwnLocationProvider
        get() = locationProvider !== PlanSdk.getDefaultLocationProvider()

    /**
     * The current debug flag. reloadPlan compares against it to decide whether the debug bridges
     * must be toggled.
     */
    private var debugModeEnabled: Boolean = initialIsDebugModeEnabled

    /**
     * Readable from outside, but changed only by setLocationProvider and removeLocationProvider.
     */
    var locationProvider: Controller? = initialLocationProvider
        private set

    /**
     * Backs stateFlow and starts as Loading(0) before the first load is even launched.
     */
    private val planState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loading(0))
    private val messageHandler = LanneLioMessageHandler(this,scope)
    private val fplanHandler = UnifiedMessageHandler(planLink)
    /**
     * A map from DebugMode to its bridge. Each bridge is registered under the mode's name while
     * debug mode is on.
     */
    private val jsBridges = DebugMode.createHandlers(planLink)
    private val customHandler = CustomMessageHandlerBridge(scope)

    /**
     * Wiring happens in this order so that every interface, listener and provider is in place
     * before loadPlan issues the first URL load.
     */
    init {
        webView.addOnAttachStateChangeListener(attachStateListener)

        webView.addJavascriptInterface(JsBridge(), "LanneLioJsBridge")

        webView.addJavascriptInterface(messageHandler, "lanneLioMessageHandler")

        webView.addJavascriptInterface(customHandler, "lanneLioCustomHandler")

        // Debug bridges are attached only when debug mode was requested at construction.
        setJsBridgesEnabled(initialIsDebugModeEnabled)

        if (initialIsDebugModeEnabled) {
            // This is a static WebView setting, so it enables content debugging for every WebView
            // in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(true)
            documentStartScript?.let {
                try {
                    // The "*" origin rule injects the script into every origin loaded by this
                    // WebView. On WebViews without the feature, only a warning is logged.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                        WebViewCompat.addDocumentStartJavaScript(webView, it, setOf("*"))
                    } else {
                        Log.w("LanneLioPresenter", "addDocumentStartJavaScript not supported on this device/WebView version")
                    }
                } catch (e: Exception) {
                    Log.w("LanneLioPresenter", "Failed to add document start script", e)
                }
            }
        }

        // This name is what the callbacks installed in onPlanReady call through
        // window.fplanHandler.
        webView.addJavascriptInterface(fplanHandler, "fplanHandler")

        // Runs the full provider swap, so this presenter becomes the provider's listener and the
        // provider starts only if the view is already attached.
        locationProvider?.let {
            setLocationProvider(it)
        }

        messageListener?.let {
            addListener(it)
        }

        loadPlan()
    }

    /**
     * URL-encodes each pair, appends it to any existing query and keeps the fragment. For a base
     * with query a=1 and fragment top, and params (k, "v w") and (flag, null), the query becomes
     * a=1&k=v+w&flag and the result ends in ?a=1&k=v+w&flag#top.
     */
    private fun buildPlanUrl(base: URL, additionalParams: List<NameValuePair>): URL {
        val uri = base.toURI()
        val query = additionalParams.joinToString("&") { param ->
            val name = URLEncoder.encode(param.name, Charsets.UTF_8.name())
            val value = param.value?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) }
            // A null or empty value produces a bare name with no equals sign.
            if (value.isNullOrEmpty()) name else "$name=$value"
        }
        val mergedQuery = uri.rawQuery?.let {
            // A blank existing query is dropped instead of leaving a leading ampersand.
            if (it.isBlank()) query else "$it&$query"
        } ?: query
        // Removes the query and fragment from the string form, keeping scheme, host and path as
        // the prefix.
        val prefix = uri.toString().substringBefore('#').substringBefore('?')
        val fragment = uri.rawFragment?.let { "#$it" }.orEmpty()
        val newUri = URI("$prefix?$mergedQuery$fragment")
        return newUri.toURL()
    }

    private fun setJsBridgesEnabled(enable: Boolean) {
        if (enable) attachJsBridges() else detachJsBridges()
    }

    private fun attachJsBridges() {
        if (jsBridgesAttached) return
        jsBridges.forEach { (mode, bridge) ->
            webView.addJavascriptInterface(bridge, mode.name)
        }
        jsBridgesAttached = true
    }

    /**
     * Adds AllowConsent(false) unless the caller supplied an AllowConsent option. It adds
     * DisableGps(true) only when a location provider is set and the caller supplied no DisableGps
     * option. The result is never empty, because an AllowConsent entry is always present.
     */
    private fun buildAdditionalParams(): List<NameValuePair> {
        val list = additionalParams.toMutableList()
        if (list.none { it.isAllowConsent() }) list.add(app.fplan.model.QueryOption.AllowConsent(false))
        if (list.none { it.isDisableGps() }) locationProvider?.let { list.add(app.fplan.model.QueryOption.DisableGps(true)) }
        return list.map { it.toQueryParam() }
    }

    private fun detachJsBridges() {
        if (!jsBridgesAttached) return
        jsBridges.forEach { (mode, _) ->
            try {
                // Failures while removing an interface are swallowed, so one bad removal does not
                // stop the rest.
                webView.removeJavascriptInterface(mode.name)
            } catch (_: Throwable) {}
        }
        jsBridgesAttached = false
    }

    /**
     * Full teardown: clear listeners, stop an own provider, detach the provider, cancel the scope,
     * then remove every interface. The WebView itself is not destroyed here.
     */
    private fun destroy() {
        release()
        pauseLocationUpdates()

        locationProvider?.setListener(null)
        // Cancelling the scope also cancels the timeout and reload jobs. Any later launch on this
        // scope, for example from loadPlan or reloadPlan, never runs its body.
        scope.cancel()

        timeoutJob = null
        reloadJob = null

        try {
            webView.removeOnAttachStateChangeListener(attachStateListener)
        } catch (_: Throwable) { }
        try {
            webView.removeJavascriptInterface("lanneLioMessageHandler")
        } catch (_: Throwable) { }
        try {
            webView.removeJavascriptInterface("fplanHandler")
        } catch (_: Throwable) { }
        jsBridges.keys.forEach { mode ->
            try { webView.removeJavascriptInterface(mode.name) } catch (_: Throwable) { }
        }
        try {
            webView.removeJavascriptInterface("lanneLioCustomHandler")
        } catch (_: Throwable) { }
        customHandler.clear()
    }

    /**
     * For an ExpoKey, spaces are stripped before building the URL (a key "AB 12" becomes "AB12"),
     * and the current debug flag is passed along. A downloaded plan yields a local URL only if the
     * repository returns a file that exists. Otherwise the result is null, which loadPlan reports
     * as InvalidPlanLink.
     */
    private suspend fun getLink(): URL? {
        return when (val link = planLink) {
            is LanneLioLink.ExpoKey -> PlanUrlBuilder.build(PlanUrlBuilder.Key(link.key.replace(" ", "")), isDebugModeEnabled())
            is LanneLioLink.DownloadedPlanInfo -> {
                val info = link.info
                val file = offlinePlanRepository.getLoadedPlanPathToFile(info)
                if (file != null && file.exists()) info.toLocalUrl() else null
            }
        }
    }

    /**
     * Updates the state only while Loading, and only for values 1 to 99. A 0 or 100 leaves the
     * previous Loading value in place, so the end of loading is signalled by onBridgeReady rather
     * than by progress.
     */
    private fun onLoadProgress(progress: Int) {
        val current = planState.value
        if (current is LoadState.Loading && progress in 1..99) {
            val next = LoadState.Loading(progress)
            planState.value = next
            preloadedPlanInfo?.write(next)
        }
    }

    /**
     * Acts once per load: any call outside Loading, such as a second bridge-ready signal, is
     * ignored. Moves to Initialization, asks the page for readiness through the message handler,
     * then restarts the timer for the initialization phase.
     */
    private fun onBridgeReady() {
        val current = planState.value
        if (current !is LoadState.Loading) return

        val nextState = LoadState.Initialization
        planState.value = nextState
        preloadedPlanInfo?.write(nextState)

        // Registered again because onPlanReady removes it. WebView makes an added or removed
        // interface visible to JavaScript only after the next page load.
        webView.addJavascriptInterface(messageHandler, "lanneLioMessageHandler")
        val message = MapBridgeCommand.PlanReadiness("lanneLioMessageHandler").toScript()
        webView.evaluateJavascript(message,null)

        startTimeoutTimer()
    }

    /**
     * The timeout is in seconds, so the default 60 waits 60000 ms. The error message depends on
     * the state when the delay ends. If the state is Ready or Error by then, nothing changes.
     */
    private fun startTimeoutTimer(timeout: Long = 60) {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(timeout * 1000)
            val nextState = when (planState.value) {
                is LoadState.Loading -> LoadState.Error(
                    PlanLoadState.PlanLoadingError("Loading Timeout"),
                )
                is LoadState.Initialization -> LoadState.Error(
                    PlanLoadState.PlanLoadingError("Initialization Timeout"),
                )
                else -> return@launch
            }
            planState.value = nextState
            preloadedPlanInfo?.write(nextState)
        }
    }

    /**
     * The first message during Initialization completes the load. A message in any other state
     * becomes a PlanMessageError carrying the message text, and unlike the other transitions this
     * error is not written to preloadedPlanInfo.
     */
    override fun onMessage(message: String) {
        if (planState.value is LoadState.Initialization) {
            onPlanReady()
        } else {
            planState.value = LoadState.Error(PlanLoadState.PlanMessageError(Throwable(message)))
        }
    }

    /**
     * Removes the readiness handler, then installs the page callbacks once ___fp.ready resolves.
     * Each callback calls preventDefault when the event has it and sends JSON to fplanHandler.
     * Booth clicks send a reduced target with only bravano ids. A non-object floor such as the
     * string "2" becomes name "2" with index 0 and both flags false.
     */
    private fun onPlanReady() {
        try {
            webView.removeJavascriptInterface("lanneLioMessageHandler")
        } catch (_: Throwable) {}

        webView.evaluateJavascript("""
        ___fp.ready.then(() => {
            ___fp.onBoothClick = e => {
                const t = e?.target;
                if (!t) return;
                window.fplanHandler.onBoothClick(JSON.stringify({
                    target: {
                        id: t.id,
                        name: t.name,
                        externalId: t.externalId,
                        isSpecial: t.isSpecial ?? t.special,
                        bravano: Array.isArray(t.bravano) ? t.bravano.map(x => x.id) : [],
                        layer: t.layer ? { name: t.layer.name, description: t.layer.description } : null
                    }
                }));
            };

            ___fp.onDirection = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onDirection(JSON.stringify(e));
            };

            ___fp.onDetails = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onDetails(JSON.stringify(e));
            };

            ___fp.onBookmarkClick = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onBookmarkClick(JSON.stringify(e));
            };

            ___fp.onCategoryClick = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onCategoryClick(JSON.stringify(e));
            };

            ___fp.onExhibitorCustomButtonClick = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onExhibitorCustomButtonClick(JSON.stringify(e));
            };

            ___fp.onCurrentPositionChanged = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onCurrentPositionChanged(JSON.stringify(e));
            };

            ___fp.onFloorActivated = f => {
                const floor = (f && typeof f === 'object')
                    ? {
                        name: String(f.name ?? ""),
                        shortName: String(f.shortName ?? ""),
                        description: String(f.description ?? ""),
                        index: Number(f.index ?? 0),
                        active: Boolean(f.active ?? f.isActive ?? false),
                        disabled: Boolean(f.disabled ?? f.isDisabled ?? false)
                    }
                    : {
                        name: String(f ?? ""),
                        shortName: "",
                        description: "",
                        index: 0,
                        active: false,
                        disabled: false
                    };
                window.fplanHandler.onFloorActivated(JSON.stringify(floor));
            };

            ___fp.onVisitedClick = e => {
                if (typeof e?.preventDefault === 'function') e.preventDefault();
                window.fplanHandler.onVisitedClick(JSON.stringify(e));
            };
        });
        """,null)

        // Registers one page callback per name known to customHandler, after the built-in
        // callbacks.
        customHandler.callbackNames()
            .map { MapBridgeCommand.RegisterCustomCallback(MapBridgeCommand.callbackName(it)) }
            .forEach { webView.evaluateJavascript(it.toScript(),null) }

        // Ready is set as soon as the scripts are queued, before ___fp.ready has resolved in the
        // page.
        val nextState = LoadState.Ready
        planState.value = nextState
        preloadedPlanInfo?.write(nextState)
    }

    /**
     * Called by the WebView factory for load errors. A null message becomes an empty string, and
     * any current state, including Ready, is overwritten.
     */
    private fun reportError(error: Throwable) {
        val nextState = LoadState.Error(PlanLoadState.PlanLoadingError(error.message.orEmpty()))
        planState.value = nextState
        preloadedPlanInfo?.write(nextState)
    }

    private fun resumeLocationUpdates() {
        locationProvider?.start()
    }

    private fun pauseLocationUpdates() {
        if (isOwnLocationProvider) locationProvider?.stop()
    }

    /**
     * These overrides forward only to the constructor's messageListener. Listeners passed to
     * addListener are served through fplanHandler and the debug bridges instead.
     */
    override fun onPosition(position: Outcome<Coordinates>, from: LanneLioLink) {
        messageListener?.onPosition(position, from)
    }

    override fun onFloor(floor: Outcome<LanneLioFloor>, from: LanneLioLink) {
        messageListener?.onFloor(floor, from)
    }

    override fun onDetails(details: Outcome<LanneLioDetails>, from: LanneLioLink) {
        messageListener?.onDetails(details, from)
    }

    override fun onDirection(direction: Outcome<LanneLioDirection>, from: LanneLioLink) {
        messageListener?.onDirection(direction, from)
    }

    override fun onCategory(category: Outcome<ExhibitorCategory>, from: LanneLioLink) {
        messageListener?.onCategory(category, from)
    }

    override fun onBoothClick(boothEvent: Outcome<LanneLioBoothClickEvent>, from: LanneLioLink) {
        messageListener?.onBoothClick(boothEvent, from)
    }

    override fun onBookmark(bookmark: Outcome<LanneLioBookmark>, from: LanneLioLink) {
        messageListener?.onBookmark(bookmark, from)
    }

    override fun onCustomButton(buttonEvent: Outcome<CustomButtonEvent>, from: LanneLioLink) {
        messageListener?.onCustomButton(buttonEvent, from)
    }

    override fun onVisited(visitedEvent: Outcome<LanneLioVisitedClickEvent>, from: LanneLioLink) {
        messageListener?.onVisited(visitedEvent, from)
    }

    /**
     * setListener on fplanHandler means a new listener replaces the previous one there. Link and
     * scope are bound again so that the handlers report against the current plan.
     */
    override fun addListener(listener: PlanListener) {
        fplanHandler.setListener(listener)
        fplanHandler.setPlanLink(planLink)
        fplanHandler.setScope(scope)
        jsBridges.values.forEach {
            it.addListener(listener)
            it.bindPlanLink(planLink)
            it.bindScope(scope)
        }
    }

    /**
     * Only detaches listeners. The scope, interfaces and location provider stay active until
     * destroy.
     */
    fun release() {
        fplanHandler.setListener(null)
        jsBridges.values.forEach {
            it.addListener(null)
        }
    }

    /**
     * Positions with any non-finite coordinate are dropped with a warning. A finite position whose
     * angle is not valid is passed on with its angle set to null, then focused.
     */
    override fun onPositionChanged(newPosition: Coordinates) {
        if (newPosition.isFinite) {
            val normalized = newPosition.normalized()

            if (normalized.angle == null && newPosition.angle != null) {
                Log.w(
                    "LanneLioPresenter",
                    "Position angle contained invalid value (Infinity or NaN), replaced with null: angle=${newPosition.angle}"
                )
            }

            focusOnPosition(normalized, true)
        } else {
            Log.w("LanneLioPresenter", "Received invalid position with non-finite coordinate values (Infinity or NaN): $newPosition")
        }
    }

    override fun focusOnPosition(position: Coordinates, focus: Boolean) {
        val message = MapBridgeCommand.SelectCurrentPosition(position,focus).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun setWaypoints(waypoints: List<LanneLioRouteWaypoint>) {
        val message = MapBridgeCommand.SelectRoute(waypoints).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun focusOn(nameOrExternalId: String) {
        val message = MapBridgeCommand.SelectBooth(nameOrExternalId).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun setPlanName(name: String?) {
        val message = MapBridgeCommand.SelectCategory(name).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun selectMarker(nameOrExternalId: String) {
        val message = MapBridgeCommand.SelectExhibitor(nameOrExternalId).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun highlightExternalIds(externalIds: List<String>) {
        val message = MapBridgeCommand.HighlightBravano(externalIds).toScript()
        webView.evaluateJavascript(message,null)
    }

    override fun clearSelection() {
        webView.evaluateJavascript(MapBridgeCommand.ClearSelection.toScript(),null)
    }

    /**
     * Sends the same ClearSelection command as clearSelection.
     */
    override fun hideDetails() {
        webView.evaluateJavascript(MapBridgeCommand.ClearSelection.toScript(),null)
    }

    /**
     * Highlighting an empty list of ids clears all highlights.
     */
    override fun clearHighlights() {
        highlightExternalIds(emptyList())
    }

    override fun reset() {
        webView.evaluateJavascript(MapBridgeCommand.Reset.toScript(),null)
    }

    override fun fitBounds(bounds: LanneLioBounds?, options: LanneLioZoomOptions?) {
        val message = MapBridgeCommand.FitBounds(bounds,options).toScript()
        webView.evaluateJavascript(message,null)
    }

    /**
     * A result that is not a String, or is null or blank, fails. So does a JSON decoding error.
     * Both end up as a JsonParsingError failure instead of an exception.
     */
    override suspend fun getBooths(): Outcome<List<LanneLioBooth>> {
        val json = webView.evaluateJavascriptSuspending(MapBridgeCommand.BoothsList.toScript()) as? String
        return runCatching {
            if (json.isNullOrBlank()) throw IllegalArgumentException("Input JSON string is null or blank")
            Outcome.success(JsonConfig.json.decodeFromString<List<LanneLioBooth>>(json))
        }.getOrElse { Outcome.failure(PlanLoadState.JsonParsingError(it, it.message)) }
    }

    override suspend fun getBravano(): Outcome<List<LanneLioExhibitor>> {
        val json = webView.evaluateJavascriptSuspending(MapBridgeCommand.BravanoList.toScript()) as? String
        return runCatching {
            if (json.isNullOrBlank()) throw IllegalArgumentException("Input JSON string is null or blank")
            Outcome.success(JsonConfig.json.decodeFromString<List<LanneLioExhibitor>>(json))
        }.getOrElse { Outcome.failure(PlanLoadState.JsonParsingError(it, it.message)) }
    }

    override suspend fun getCategories(): Outcome<List<ExhibitorCategory>> {
        val json = webView.evaluateJavascriptSuspending(MapBridgeCommand.CategoriesList.toScript()) as? String
        return runCatching {
            if (json.isNullOrBlank()) throw IllegalArgumentException("Input JSON string is null or blank")
            Outcome.success(JsonConfig.json.decodeFromString<List<ExhibitorCategory>>(json))
        }.getOrElse { Outcome.failure(PlanLoadState.JsonParsingError(it, it.message)) }
    }

    override val view: View
        get() = webView

    fun setGpsTracking(isEnabled: Boolean) {
        webView.evaluateJavascript(MapBridgeCommand.SetGpsTrackingEnabled(isEnabled).toScript(), null)
    }

    /**
     * Turns off the page's own GPS tracking, then detaches the old provider and stops it if it is
     * not the SDK default. The new provider is started if the old one was active or the view is
     * attached. With a detached view and an idle old provider, it waits for the next attach.
     */
    override fun setLocationProvider(provider: Controller) {
        setGpsTracking(false)
        val wasActive = locationProvider?.isActive() ?: false
        pauseLocationUpdates()
        locationProvider?.setListener(null)
        locationProvider = provider
        provider.setListener(this)
        if (wasActive || webView.isAttachedToWindow) {
            resumeLocationUpdates()
        }
    }

    /**
     * Gives tracking back to the page's GPS and stops an own provider. The listener is cleared
     * before the reference is dropped, so no further positions arrive.
     */
    fun removeLocationProvider() {
        setGpsTracking(true)
        pauseLocationUpdates()
        locationProvider?.setListener(null)
        locationProvider = null
    }

    /**
     * Each null argument keeps the current value. Any non-null argument replaces it before the
     * delayed load.
     */
    override fun reloadPlan(
        planLink: LanneLioLink?,
        additionalParams: List<QueryOption>?,
        locationProvider: Controller?,
        messageListener: PlanListener?,
        isDebugModeEnabled: Boolean?
    ) {
        // Observers see Loading right away, and any running timeout is cancelled so it cannot
        // report an error for the old load.
        planState.value = LoadState.Loading(0)

        timeoutJob?.cancel()

        reloadJob?.cancel()

        // Replaces the current page with a local spinner page, which also removes the old page and
        // its installed callbacks.
        webView.loadDataWithBaseURL(null, """
        <!DOCTYPE html>
        <html lang="en">
        <head>
            <title>Loading Page</title>
            <meta charset="utf-8" />
            <meta name="viewport" content="user-scalable=no, initial-scale=1.0, maximum-scale=1.0, width=device-width" />
            <style>
              html,
              body {
                touch-action: none;
                margin: 0;
                padding: 0;
                height: 100%;
                width: 100%;
                background: #ebebeb;
                position: fixed;
                overflow: hidden;
              }
              @media (max-width: 820px) and (min-width: 500px) {
                html {
                  font-size: 13px;
                }
              }
            </style>
            <style>
              .lds-grid {
                top: 42vh;
                margin: 0 auto;
                display: block;
                position: relative;
                width: 64px;
                height: 64px;
              }

              .lds-grid div {
                position: absolute;
                width: 13px;
                height: 13px;
                background: #aaa;
                border-radius: 50%;
                animation: lds-grid 1.2s linear infinite;
              }

              .lds-grid div:nth-child(1) { top: 6px; left: 6px; animation-delay: 0s; }
              .lds-grid div:nth-child(2) { top: 6px; left: 26px; animation-delay: -0.4s; }
              .lds-grid div:nth-child(3) { top: 6px; left: 45px; animation-delay: -0.8s; }
              .lds-grid div:nth-child(4) { top: 26px; left: 6px; animation-delay: -0.4s; }
              .lds-grid div:nth-child(5) { top: 26px; left: 26px; animation-delay: -0.8s; }
              .lds-grid div:nth-child(6) { top: 26px; left: 45px; animation-delay: -1.2s; }
              .lds-grid div:nth-child(7) { top: 45px; left: 6px; animation-delay: -0.8s; }
              .lds-grid div:nth-child(8) { top: 45px; left: 26px; animation-delay: -1.2s; }
              .lds-grid div:nth-child(9) { top: 45px; left: 45px; animation-delay: -1.6s; }

              @keyframes lds-grid {
                0%, 100% { opacity: 1; }
                50% { opacity: 0.5; }
              }
            </style>
        </head>
        <body>
        <div id="floorplan">
            <div class="lds-grid">
                <div></div><div></div><div></div>
                <div></div><div></div><div></div>
                <div></div><div></div><div></div>
            </div>
        </div>
        </body>
        </html>
    """, "text/html", "utf-8", null)

        // Acts only on a different link. It updates the repository entry that shares this
        // sessionId, then rebinds fplanHandler and every debug bridge to the new link.
        if (planLink != null && planLink != this.planLink) {
            val wd = PlanSdk.repository?.all()?.firstOrNull { it.sessionId == sessionId }
            wd?.setPlanLink(planLink)

            this.planLink = planLink
            fplanHandler.setPlanLink(planLink)
            jsBridges.values.forEach {
                it.bindPlanLink(planLink)
            }
        }

        // An empty list clears all caller options, and buildAdditionalParams then adds only its
        // defaults.
        if (additionalParams != null) {
            this.additionalParams.clear()
            this.additionalParams.addAll(additionalParams)
        }

        locationProvider?.let { setLocationProvider(it) }

        messageListener?.let { addListener(it) }

        // Only the debug bridges follow the new flag. The document-start script and the
        // content-debugging setting stay as they were at construction.
        isDebugModeEnabled?.let {
            if (it != debugModeEnabled) {
                debugModeEnabled = it
                setJsBridgesEnabled(it)
            }
        }

        // After one second, all WebStorage data and cookies are cleared, then the plan is loaded.
        // Both are process-wide singletons, so the clearing affects every WebView in the app, and
        // any failure is ignored.
        reloadJob = scope.launch {
            delay(1000)

            try {
                WebStorage.getInstance().deleteAllData()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } catch (_: Throwable) {}

            loadPlan()

            // Here locationProvider is the method parameter, not the property, so updates are
            // resumed only when a new provider was passed to this call.
            if (locationProvider != null && webView.isAttachedToWindow)
                resumeLocationUpdates()
        }
    }

    /**
     * The only public path to destroy, and the only teardown that runs destroy when
     * preloadedPlanInfo is set, since onDestroy skips it in that case.
     */
    fun releaseFromDetach() = destroy()

    fun isDebugModeEnabled(): Boolean = debugModeEnabled

    override val stateFlow: StateFlow<LoadState> get() = planState

    /**
     * Records the error and logs it, then sends an error report without blocking the caller. A
     * sourceName "X" is reported as source "XError", and a failed report is only logged.
     */
    override fun onError(error: PlanLoadState, provider: PositionSource) {
        planState.value = LoadState.Error(error)
        logParts("LanneLioPresenter", error.toLogParts(sessionId, planLink), isDebugModeEnabled())

        val request = PlanErrorRequestModel(
            message = error.toString(),
            type = planLink.linkKey,
            source = "${provider.sourceName}Error",
        )
        scope.launch {
            when (val outcome = PlanErrorRequest.perform(request)) {
                is Outcome.Failure -> Log.w("LanneLioPresenter", "PlanErrorRequest failed: ${outcome.error}")
                is Outcome.Success -> Unit
            }
        }
    }

    /**
     * Resolves the link in a coroutine. A null link ends in InvalidPlanLink. Otherwise the URL
     * with the extra params is loaded and the loading timeout starts, which onBridgeReady later
     * restarts for the initialization phase.
     */
    private fun loadPlan() {
        planState.value = LoadState.Loading(0)

        scope.launch {
            val link = getLink()

            if (link == null) {
                val nextState = LoadState.Error(PlanLoadState.InvalidPlanLink(planLink))
                planState.value = nextState
                preloadedPlanInfo?.write(nextState)
                return@launch
            }

            val newLink = buildPlanUrl(link, buildAdditionalParams())

            webView.loadUrl(newLink.toString())
            startTimeoutTimer()
        }
    }

    companion object
}
