package app.plan

import android.content.Context
import android.webkit.WebView
import app.fplan.model.LanneLioLink
import app.fplan.model.QueryOption
import cache.PlanCache
import com.lannelio.fplan.network.persistence.OfflinePlanRepository
import com.lannelio.fplan.ui.LanneLioPresenter
import com.lannelio.fplan.ui.createWebView
import config.PlanConfig
import wd.PreloadedPlanInfo
import provider.delegate.Controller
import provider.delegate.DelegateHolder

/**
 * Process-wide entry point; initialize(context) must run before either create method is called.
 */
object PlanSdk {

    val config = PlanConfig

    var repository : OfflinePlanRepository? =null
        private set
    private var planCache: PlanCache? = null
    private lateinit var appContext: Context

    /**
     * locationProvider defaults to the shared DelegateHolder object; pass null explicitly to use
     * none.
     */
    fun createPlanView(
        // the linked to current expo plan
        planLink: LanneLioLink,

        // additional params to query
        additionalParams: List<QueryOption> = emptyList(),

        // new controller for location monitoring
        locationProvider: Controller? = getDefaultLocationProvider(),

        // new Listener
        messageListener: PlanListener? = null,

        // if true , the plan will be in debug mode
        isDebugModeEnabled: Boolean = false,
    ): PlanView {
        // Throws IllegalStateException with this message when initialize has not run yet.
        checkNotNull(repository) { "LanneLioPlan is not initialized. Call initialize(context) before using it." }
        return LanneLioPresenter(
            planLink = planLink,
            initialAdditionalParams = additionalParams,
            initialLocationProvider = locationProvider,
            initialIsDebugModeEnabled = isDebugModeEnabled,
            messageListener = messageListener,
            offlinePlanRepository = repository!!,
            webViewFactory = ::createPlanWebView, // pass the function reference
        ).also { config.entries += mapdata.MapEntry(planLink, it) }

    }

    /**
     * Like createPlanView but also takes preloadedPlanInfo, and no argument has a default.
     */
    fun createPreloadedPlanView(
        planLink: LanneLioLink,

        additionalParams: List<QueryOption>,

        locationProvider: Controller?,

        messageListener: PlanListener?,

        preloadedPlanInfo: PreloadedPlanInfo,

        isDebugModeEnabled: Boolean,
    ): PlanView {
        checkNotNull(repository) { "LanneLioPlan is not initialized. Call initialize(context) before using it." }
        return LanneLioPresenter(
            planLink = planLink,
            initialAdditionalParams = additionalParams,
            initialLocationProvider = locationProvider,
            initialIsDebugModeEnabled = isDebugModeEnabled,
            messageListener = messageListener,
            offlinePlanRepository = repository!!.also { it.add(preloadedPlanInfo) },
            preloadedPlanInfo = preloadedPlanInfo,
            webViewFactory = ::createPreloadedPlanWebView, // pass the function reference
        )
    }



    fun getDefaultLocationProvider(): DelegateHolder {
        return DelegateHolder
    }

    /**
     * Each field is set only on the first call, so contexts passed later are ignored.
     */
    fun initialize(context: Context){
        if (PlanSdk::appContext.isInitialized.not()) {
            // Keeps the application context rather than the caller's, so no Activity is retained
            // by this object.
            appContext = context.applicationContext
        }

        // Initialize repository if not initialized
        if (repository == null) {
            // Order matters: the repository needs appContext, and planCache needs the repository.
            repository = OfflinePlanRepository(appContext.cacheDir)
        }

// Initialize cache if not initialized
        if (planCache == null) {
            planCache = PlanCache(checkNotNull(repository) { "_offlinePlanRepository" })
        }
    }

    /**
     * Creates a new WebView instance for displaying the plan.
     * Wrapper for createWebView to be passed as a reference.
     */
    private fun createPlanWebView(
        currentPlanLink: LanneLioLink,
        onPageFinished: Function0<*>,
        onProgressChanged: Function1<*, *>,
        onError: Function1<*, *>
    ): WebView {
        // appContext is set by now, because the create methods require the repository, which
        // initialize sets only after appContext.
        return createWebView(
            appContext,
            currentPlanLink,
            onPageFinished,
            onProgressChanged,
            onError
        )
    }

    /**
     * Creates a new WebView instance for displaying the preloaded plan.
     * Wrapper for createWebView to be passed as a reference.
     */
    private fun createPreloadedPlanWebView(
        currentPlanLink: LanneLioLink,
        onPageFinished: Function0<*>,
        onProgressChanged: Function1<*, *>,
        onError: Function1<*, *>
    ): WebView {
        // Same body as createPlanWebView; a separate reference is passed for preloaded plans.
        return createWebView(
            appContext,
            currentPlanLink,
            onPageFinished,
            onProgressChanged,
            onError
        )
    }
}
