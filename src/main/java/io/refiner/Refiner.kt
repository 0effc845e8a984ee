/*
 * Runs the survey SDK from one object. initialize builds a Koin module of Android services and
 * configs, passes it to initShared, then reads the view model and preference store back from the
 * container. The view model's session-start, ping and show-form flows are collected on the main
 * thread. Each error goes to onErrorCallback, and each reply's data goes to openForm, which starts
 * the survey activity when a form is present. identifyUser, addToResponse and showForm return
 * without effect while the container yields no store or view model.
 */
package io.refiner

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import co.touchlab.kermit.Logger
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinContext
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.initShared
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyViewModel
import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.dsl.module

/**
 * The survey SDK's entry point: set it up once with the project id, tell it who the user is and
 * what to add to each response, ask it to show a form, and listen to what happens to the forms.
 * A form the server hands back (to a show-form call, a ping or a session start) opens in
 * [RefinerSurveyActivity].
 */
object Refiner {

    /**
     * Listeners held by this object, set directly or through the on… methods. In this code,
     * onBeforeShowCallback runs in openForm and onErrorCallback runs in showFormsOf, both on the
     * main dispatcher.
     */
    var onBeforeShowCallback: ((formId: String, formConfig: Any) -> Unit)? = null
    var onNavigationCallback: ((formId: String, formElement: Any, progress: Any) -> Unit)? = null
    var onShowCallback: ((formId: String) -> Unit)? = null
    var onDismissCallback: ((formId: String) -> Unit)? = null
    var onCloseCallback: ((formId: String) -> Unit)? = null
    var onCompleteCallback: ((formId: String, formData: Any) -> Unit)? = null
    var onErrorCallback: ((message: String) -> Unit)? = null

    private var application: Application? = null
    private var scope: CoroutineScope? = null

    /**
     * Looked up in the container on every access. It is null while there is no container, and
     * afterwards it returns the single instance the module defines.
     */
    private val viewModel: RefinerSurveyViewModel?
        get() = LibKoinContext.koinOrNull?.get()

    private val settings: PreferenceStore?
        get() = LibKoinContext.koinOrNull?.get()

    fun initialize(context: Context, projectId: String, debugMode: Boolean = false) {
        // A second call returns here, so a different projectId or debugMode passed later is
        // ignored.
        if (LibKoinContext.isInitialized()) return
        val app = context.applicationContext as Application
        application = app
        val sdkModule = module {
            single<Context> { app }
            single { app.getSharedPreferences("refiner", Context.MODE_PRIVATE) }
            single<AppInfo> { AndroidLibraryInfo }
            single { RefinerConfigs(projectId, debugMode, statusBarHeight(app)) }
            // Each Logger request builds a new logger, tagged with the caller's string parameter
            // or "Refiner" when none is given.
            factory { params -> Logger.withTag(params.getOrNull<String>() ?: "Refiner") }
            single { app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
            single { RefinerSurveyViewModel(get()) }
        }
        initShared(sdkModule) {}
        settings?.putString("PROJECT_ID", projectId)
        // With no view model, setup stops here: no lifecycle callbacks, no scope and no session
        // start.
        val model = viewModel ?: return
        app.registerActivityLifecycleCallbacks(model)
        // SupervisorJob keeps a failure in one collector from cancelling the other two;
        // Dispatchers.Main makes openForm and startActivity run on the main thread.
        val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = mainScope
        // A StateFlow gives each new collector its current value and then later changes. Values
        // that arrive faster than they are collected may be skipped, leaving only the latest.
        listOf(model.startSessionFlow, model.pingStateFlow, model.showFormStateFlow).forEach { showFormsOf(mainScope, it) }
        model.startSession()
    }

    fun identifyUser(userId: String) {
        val store = settings ?: return
        // Saved only when the store exists; without it, the view model is not called either.
        store.putString("USER_ID", userId)
        store.putBoolean("SET_USER_CALLED", true)
        viewModel?.identifyUser(userId, null, null, null, null)
    }


    /**
     * Data merged into the contact attributes of each submitted response.
     */
    fun addToResponse(contextualData: Map<String, Any?>?) {
        val store = settings ?: return
        val json = contextualData.toJsonString()
        // When the conversion yields null, the key is removed so an earlier value is not attached
        // to later forms; openForm passes the stored string to the survey activity.
        if (json != null) store.putString("CONTEXTUAL_DATA", json) else store.remove("CONTEXTUAL_DATA")
    }

    fun showForm(formUuid: String, force: Boolean = false) {
        viewModel?.showForm(formUuid, force)
    }






    fun onBeforeShow(callback: (formId: String, formConfig: Any) -> Unit) {
        onBeforeShowCallback = callback
    }


    fun onShow(callback: (formId: String) -> Unit) {
        onShowCallback = callback
    }

    fun onDismiss(callback: (formId: String) -> Unit) {
        onDismissCallback = callback
    }

    fun onClose(callback: (formId: String) -> Unit) {
        onCloseCallback = callback
    }

    fun onComplete(callback: (formId: String, formData: Any) -> Unit) {
        onCompleteCallback = callback
    }


    private fun showFormsOf(scope: CoroutineScope, states: StateFlow<DataState<BaseResponse>>) {
        scope.launch {
            states.collect { state ->
                state.error?.let { error -> onErrorCallback?.invoke(error) }
                // Error and data are checked independently, so a state carrying both reports the
                // error and still opens the form.
                state.data?.let(::openForm)
            }
        }
    }

    /**
     * A reply that carries a form opens the survey screen with it.
     */
    private fun openForm(response: BaseResponse) {
        val componentData = response.componentData ?: return
        val app = application ?: return
        // The id is the JSON element's printed text with quotes trimmed: a string element prints
        // as "f1" with its quotes and yields f1. A missing uuid skips both the before-show
        // callback and the activity.
        val formId = componentData["uuid"]?.toString()?.trim('"') ?: return
        onBeforeShowCallback?.invoke(formId, componentData)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        val intent = Intent(app, RefinerSurveyActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(RefinerSurveyFragment.COMPONENT, response.component)
            .putExtra(RefinerSurveyFragment.COMPONENT_DATA, componentData.toString())
            .putExtra(RefinerSurveyFragment.STYLES, response.styles)
            .putExtra(RefinerSurveyFragment.BACKDROP_CLOSE, response.backdropClose)
            .putExtra("CONTEXTUAL_DATA", settings?.getString("CONTEXTUAL_DATA"))
        app.startActivity(intent)
    }

    private fun statusBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Converts pixels to dp and truncates, so 72 px at density 3.0 gives 24. An id of 0 means
        // the resource was not found and yields 0.
        return if (id > 0) (resources.getDimensionPixelSize(id) / resources.displayMetrics.density).toInt() else 0
    }
}
