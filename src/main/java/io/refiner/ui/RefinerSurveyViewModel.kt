/*
 * Sends survey requests (show form, start session, identify, track, submit, dismise, ping and
 * others) through a RefinerModel and exposes each kind of result as a StateFlow of DataState. Each
 * public action first resolves the lazily built model, AppInfo and RefinerConfigs, returns
 * silently if any of them is null, and then launches a coroutine in viewModelScope. Responses from
 * showForm and startSession pass their pingAgainIn value to handlePingAgain, which schedules one
 * delayed ping. The activity lifecycle callbacks pause that countdown and later resume it with the
 * time left, so pingJob, remainingTime and jobStartTime are shared by the scheduling, pause,
 * resume, cancel and clear paths.
 */
package io.refiner.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds a ShowFormRequest from the app info and configs. The IO context covers only the call that
 * returns the flow; collection runs in the caller's context, and each emission is switched to Main
 * before it touches ViewModel state.
 */
internal suspend fun RefinerSurveyViewModel.showForm(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    force: Boolean,
    formUuid: String?
) {
    withContext(Dispatchers.IO) {
        model.showForm(
            ShowFormRequest(
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
                formUuid = formUuid,
                force = force
            )
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            // Every emission, loading states included, replaces the published value, so observers
            // see the latest state only.
            _showFormStateFlow.value = dataState
            // A null data or a null pingAgainIn leaves the current ping schedule as it is.
            handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}

/**
 * Same collect-and-publish path as showForm, but the screen name is read from the model rather
 * than passed in.
 */
internal suspend fun RefinerSurveyViewModel.startSession(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs
) {
    withContext(Dispatchers.IO) {
        model.startSession(
            StartSessionRequest(
                screenName = model.screenName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight
            )
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            _startSessionFlow.value = dataState
            handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}

/**
 * The value returned by model.submitForm is discarded here and nothing is published to a state
 * flow. The public submitForm method goes through SubmitFormAction instead.
 */
internal suspend fun RefinerSurveyViewModel.submitForm(
    model: RefinerModel,
    contactAttributes: Any?,
    accountAttributes: Any?,
    formUuid: String?,
    info: AppInfo,
    configs: RefinerConfigs
) {
    withContext(Dispatchers.IO) {
        model.submitForm(
            SubmitFormRequest(
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                false,
                formUuid = formUuid,
                screenName = model.screenName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            )
        )
    }
}

/**
 * Also acts as an Application.ActivityLifecycleCallbacks, so its pause and resume hooks only take
 * effect once it is registered with the Application.
 */
class RefinerSurveyViewModel(private val activityManager: ActivityManager) : ViewModel(),
    LibKoinComponent, Application.ActivityLifecycleCallbacks {
    /**
     * Because lazy caches its first result, a null produced before SDK initialization stays for
     * the life of this ViewModel, and every action that needs the model keeps returning early.
     */
    private val refinerModel: RefinerModel? by lazy {
        if (!LibKoinContext.isInitialized()) {
            Logger.w("RefinerModel accessed before SDK initialization")
            return@lazy null
        }
        RefinerModel()
    }
    /**
     * Same lazy rule as refinerModel: an early access fixes the value at null.
     */
    val appInfo: AppInfo? by lazy {
        if (!LibKoinContext.isInitialized()) {
            Logger.w("appInfo accessed before SDK initialization")
            return@lazy null
        }
        getKoin().get<AppInfo>()
    }
    val refinerConfigs: RefinerConfigs? by lazy {
        if (!LibKoinContext.isInitialized()) {
            Logger.w("refinerConfigs accessed before SDK initialization")
            return@lazy null
        }
        getKoin().get<RefinerConfigs>()
    }
    /**
     * Every state flow starts as a loading DataState. The internal mutable side is written by the
     * helpers, and the read-only side is exposed to observers.
     */
    internal val _identifyUserStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val identifyUserStateFlow: StateFlow<DataState<BaseResponse>> =
        _identifyUserStateFlow
    internal val _trackEventStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val trackEventStateFlow: StateFlow<DataState<BaseResponse>> = _trackEventStateFlow
    internal val _trackScreenStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val trackScreenStateFlow: StateFlow<DataState<BaseResponse>> = _trackScreenStateFlow
    internal val _showFormStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val showFormStateFlow: StateFlow<DataState<BaseResponse>> = _showFormStateFlow
    internal val _partialSubmitFormStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val partialSubmitFormStateFlow: StateFlow<DataState<BaseResponse>> =
        _partialSubmitFormStateFlow
    internal val _submitFormStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val submitFormStateFlow: StateFlow<DataState<BaseResponse>> = _submitFormStateFlow
    internal val _dismissFormStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val dismissFormStateFlow: StateFlow<DataState<BaseResponse>> = _dismissFormStateFlow
    internal val _markFormAsShownStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val markFormAsShownStateFlow: StateFlow<DataState<BaseResponse>> =
        _markFormAsShownStateFlow
    internal val _pingStateFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val pingStateFlow: StateFlow<DataState<BaseResponse>> = _pingStateFlow
    internal val _startSessionFlow = MutableStateFlow<DataState<BaseResponse>>(
        DataState(isLoading = true)
    )
    val startSessionFlow: StateFlow<DataState<BaseResponse>> = _startSessionFlow
    /**
     * Checked only when a ping job is about to start. Setting it does not stop a job that is
     * already waiting.
     */
    var isClientDisabled: Boolean = false
    private var pingJob: Job? = null
    /**
     * Milliseconds still to wait before the next ping. A negative value blocks scheduling.
     */
    private var remainingTime: Long = 0L
    /**
     * Wall-clock start of the current wait, used on pause to work out how much of remainingTime
     * has passed. It is null while no job is waiting.
     */
    private var jobStartTime: Long? = null
    /**
     * The server gives the interval in seconds. For example, 30 becomes 30000 ms, 0 pings at once,
     * and -1 becomes -1000, which startPingJob then refuses.
     */
    internal fun handlePingAgain(pingAgainIn: Int?) {
        pingAgainIn?.let { againIn ->
            Logger.d("**Ping** handlePingAgain called: $againIn")
            remainingTime = againIn * 1000L // Convert seconds to milliseconds
            Logger.d("**Ping** Remaining time set to: $remainingTime ms")
            startPingJob()
        }
    }

    /**
     * Treats the survey as visible only when the top activity of the first app task is
     * RefinerSurveyActivity.
     */
    private fun isSurveyVisible(): Boolean {
        return activityManager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className ==
            RefinerSurveyActivity::class.java.name
    }

    /**
     * Keeps at most one pending ping by cancelling the previous job before launching a new one.
     */
    private fun startPingJob() {
        if (isClientDisabled) {
            Logger.d("**Ping** Not starting: client is disabled")
            return
        }
        if (remainingTime < 0) {
            Logger.d("**Ping** Not starting: remainingTime < 0")
            return
        }
        pingJob?.cancel()
        // Recorded before launch so that a pause arriving during the delay can subtract the
        // elapsed time.
        jobStartTime = System.currentTimeMillis()
        Logger.d("**Ping** Starting ping job with remainingTime=$remainingTime")
        pingJob = viewModelScope.launch {
            try {
                // A pause cancels this delay. After that, the job is restarted from
                // onActivityResumed with the reduced remainingTime.
                delay(remainingTime)
                if (!isSurveyVisible()) {
                    Logger.d("**Ping** Sending ping request")
                    // The check is made when the delay ends, not when the job starts. A survey
                    // opened during the wait suppresses this ping.
                    ping()
                } else {
                    Logger.d("**Ping** Skipped ping: survey is visible")
                }
            } finally {
                // Runs both on normal completion and on cancellation, so a finished or cancelled
                // job never leaves a stale start time.
                jobStartTime = null
            }
        }
    }

    /**
     * Clears all ping state, including remainingTime, so no countdown is carried into the next
     * resume.
     */
    fun cancelPingJob() {
        pingJob?.cancel()
        pingJob = null
        jobStartTime = null
        remainingTime = 0L
        Logger.d("**Ping** Ping job cancelled by disableClient()")
    }

    /**
     * The three guards return without any signal when the SDK is not initialized. Inside the
     * launch, dismissForm resolves to the suspend helper of the same name, not back to this
     * method, because the named arguments match a different parameter list.
     */
    fun dismissForm(formUuid: String) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            dismissForm(
                refinerModel = model,
                formUuid = formUuid,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }

    /**
     * Follows the same guard-then-launch pattern, delegating to the identifyUser suspend helper.
     */
    fun identifyUser(
        userId: String?,
        contactAttributes: Any?,
        locale: String?,
        signature: String?,
        writeOperation: String?
    ) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            identifyUser(
                refinerModel = model,
                info = latestAppInfo,
                configs = latestRefinerConfigs,
                contactAttributes = contactAttributes,
                userId = userId,
                locale = locale,
                signature = signature,
                writeOperation = writeOperation
            )
        }
    }

    /**
     * Same guard-then-launch pattern, delegating to the markFormAsShown helper.
     */
    fun markFormAsShown(formUuid: String) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            markFormAsShown(
                model = model,
                formUuid = formUuid,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Fires for any activity of the app. For example, with 30000 ms left and a pause 12000 ms
     * after the start, remainingTime becomes 18000. The coercion keeps it from going below zero
     * when the pause comes after the deadline.
     */
    override fun onActivityPaused(activity: Activity) {
        jobStartTime?.let { startTime ->
            if (pingJob != null) {
                val elapsed = System.currentTimeMillis() - startTime
                remainingTime = (remainingTime - elapsed).coerceAtLeast(0L)
                // The job's finally block clears jobStartTime once the cancellation completes.
                pingJob?.cancel()
                pingJob = null
                Logger.d("**Ping** App paused, remainingTime updated to $remainingTime")
            }
        }
    }

    /**
     * Restarts the countdown with whatever remainingTime holds. It is skipped while the survey
     * activity is on top, so the wait is held rather than run while a survey is shown.
     */
    override fun onActivityResumed(activity: Activity) {
        if (
            !isClientDisabled &&
            remainingTime >= 0 &&
            !isSurveyVisible()
        ) {
            startPingJob()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Stops any pending ping when the ViewModel is discarded, so the delayed launch cannot outlive
     * its scope's owner.
     */
    override fun onCleared() {
        super.onCleared()
        pingJob?.cancel()
        pingJob = null
        jobStartTime = null
        remainingTime = 0L
    }

    /**
     * Same guard-then-launch pattern. The formUuid here is non-null, unlike the nullable parameter
     * of the submitForm helper.
     */
    fun partialSubmitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String
    ) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            partialSubmitForm(
                model = model,
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                formUuid = formUuid,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }

    /**
     * Called from the ping job once the delay ends, and it can also be called directly. It
     * delegates to the ping suspend helper of the same name.
     */
    fun ping() {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            ping(
                model = model,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }

    /**
     * Calls the showForm extension above, whose collected responses can reschedule the ping.
     */
    fun showForm(formUuid: String, force: Boolean) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            showForm(
                model = model,
                info = latestAppInfo,
                configs = latestRefinerConfigs,
                force = force,
                formUuid = formUuid
            )
        }
    }

    /**
     * Calls the startSession extension above, which also feeds pingAgainIn into the ping schedule.
     */
    fun startSession() {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            startSession(
                model = model,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }

    fun submitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String
    ) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            // Passes this ViewModel along with the request data to SubmitFormAction, rather than
            // calling the submitForm helper in this file.
            SubmitFormAction(
                model = model,
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                formUuid = formUuid,
                info = latestAppInfo,
                configs = latestRefinerConfigs,
                viewModel = this@RefinerSurveyViewModel
            ).run()
        }
    }

    fun trackEvent(eventName: String) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            // Like submitForm, hands the work to an action object given this ViewModel.
            TrackEventAction(
                model = model,
                eventName = eventName,
                info = latestAppInfo,
                configs = latestRefinerConfigs,
                viewModel = this@RefinerSurveyViewModel
            ).run()
        }
    }

    /**
     * Same guard-then-launch pattern, delegating to the trackScreen helper with the given screen
     * name.
     */
    fun trackScreen(screenName: String) {
        val model = refinerModel ?: return
        val latestAppInfo = appInfo ?: return
        val latestRefinerConfigs = refinerConfigs ?: return
        viewModelScope.launch {
            trackScreen(
                model = model,
                screenName = screenName,
                info = latestAppInfo,
                configs = latestRefinerConfigs
            )
        }
    }
}
