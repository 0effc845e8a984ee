/*
 * Holds the settings screen's state and one-shot events. On initialization it seeds the login
 * status and stored theme, subscribes to the current user to mirror the presence flag, and loads
 * the app config whose base URL the web settings link needs. User actions from the view either
 * update state and call a repository in a coroutine, or post events such as snackbars, opening a
 * web view or language navigation. Theme choices are converted between ThemeMode and
 * AppCompatDelegate night-mode constants, then persisted, broadcast and applied.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import appstate.StateManager

import com.dravono.apps.core.common.EventTrigger
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.data.model.SelfUser

import io.reactivex.rxjava3.kotlin.subscribeBy

import timber.log.Timber

import kotlinx.coroutines.launch

import livedata.SingleLiveEvent

class SettingsViewModel(
    baseDependencies: BaseDependencies,
    private val appStateManager: StateManager,
    private val userRepository: BadgeScanRepository,
    private val accessRepository: UserSessionStore,
    private val configRepository: AccountRepository2,
    private val preferencesManager: PreferencesManager,
    private val stringResourceProvider: ResourceProvider,
    private val themeModeChangeNotifier: EventTrigger
) : BaseViewModel<SettingsViewState>(baseDependencies) {

    private companion object

    /**
     * Events are posted through the mutable SingleLiveEvent, while observers get only the
     * read-only LiveData view of it.
     */
    private val mutableEvents = SingleLiveEvent<SettingsEvents>()
    val events: LiveData<SettingsEvents> = mutableEvents

    // App config providing the base URL of the web settings page
    private var appConfig: AppConfig? = null

    override fun onInitialize() {
        super.onInitialize()

        // The initial state must exist before currentState() is read in the copy that follows.
        setInitialState(SettingsViewState())
        updateState(
            currentState().copy(
                isUserLoggedIn = isUserLoggedIn(),
                appearance = intToThemeMode(preferencesManager.themeMode)
            )
        )

        // Both subscriptions start after the state is seeded, so their callbacks copy a valid
        // currentState().
        observeSelfUser()
        loadAppConfig()
    }

    fun onSettingsOpened() = emitSettingsNavigation()

    /**
     * When online, the toggle moves at once to the requested value and the server gets the inverse
     * flag: visible true sends hidden false.
     */
    fun updateUserOnlineVisibility(isOnlineStatusVisible: Boolean) {
        if (appStateManager.isOnline()) {
            updateState(currentState().copy(isDisplayInOnline = isOnlineStatusVisible))
            viewModelScope.launch {
                // runCatching turns a repository exception into a failure handed to onError, which
                // logs it and shows a snackbar.
                runCatching {
                    userRepository.setPresenceHidden(!isOnlineStatusVisible)
                }.onFailure { error -> onError(error) }
            }
        } else {
            // Offline, the current state is copied and the toggle is
            // set back to the opposite of the request.
            updateState(currentState().copy(isDisplayInOnline = !isOnlineStatusVisible))
            mutableEvents.value = SettingsEvents.ShowSnackbar(uiResources().getOfflineMessage())
        }
    }


    /**
     * Retry reruns the same navigation, so it opens the web view if appConfig has loaded since the
     * last attempt.
     */
    fun onSettingsRetryClicked() = emitSettingsNavigation()

    /**
     * Takes one result from observeAccount on the IO scheduler. Until it succeeds, appConfig stays
     * null, and errors are only logged, so settings navigation falls back to the generic-error
     * snackbar.
     */
    private fun loadAppConfig() {
        addDisposable(
            configRepository.observeAccount()
                .subscribeOn(schedulers().io())
                .subscribeBy(
                    onError = { Timber.e("Error fetching application config!") },
                    onSuccess = { config -> appConfig = config }
                )
        )
    }

    private fun observeSelfUser() {
        // Subscribes only if the user is logged in at initialization; each emission of the user
        // flow is delivered on the main thread.
        if(isUserLoggedIn()) {
            addDisposable(
                accessRepository.userFlow
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().mainThread())
                    .subscribeBy(
                        onError = ::onError,
                        onNext = ::onGetMe
                    )
            )
        }
    }

    /**
     * Shared error path for the user stream and the presence update, and it also clears
     * backendLanguage in the state.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        updateState(currentState().copy(backendLanguage = null))
        mutableEvents.value = SettingsEvents.ShowSnackbar(uiResources().getErrorMessage(throwable))
    }

    private fun onGetMe(selfUser: SelfUser) {
        // The stored flag is inverted for the toggle: hidePresenceStatus true shows the toggle
        // off.
        updateState(currentState().copy(isDisplayInOnline = !selfUser.hidePresenceStatus))
    }

    // Opens the web settings page, or shows an error when no URL is configured
    private fun emitSettingsNavigation() {
        (getConfigUrl()?.let { configUrl ->
            "$configUrl/settings".let { url ->
                SettingsEvents.OpenWebView(url)
            }
        } ?: run {
            // With base URL B the event is OpenWebView("B/settings"); if the config has not loaded
            // or failed to load, the null URL falls through to this generic-error snackbar.
            SettingsEvents.ShowSnackbar(stringResourceProvider.getString(ResourceIds.genericError))
        }).let { event ->
            mutableEvents.value = event
        }
    }

    fun onAccountClicked(){
        mutableEvents.value = SettingsEvents.NavigateToLanguageSettings
    }

    /**
     * Persists the mapped constant first, then notifies listeners, then applies it app-wide with
     * setDefaultNightMode.
     */
    fun onThemeModeChanged(themeMode:ThemeMode){
        val settingsThemMode = themeModeToInt(themeMode)

        preferencesManager.themeMode = settingsThemMode
        themeModeChangeNotifier.emit()
        AppCompatDelegate.setDefaultNightMode(settingsThemMode)
    }

    /**
     * Any ThemeMode other than LIGHT or DARK, such as AUTOMATIC, maps to MODE_NIGHT_FOLLOW_SYSTEM.
     */
    private fun themeModeToInt(themeMode: ThemeMode) = when(themeMode){
        ThemeMode.LIGHT -> {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        ThemeMode.DARK -> {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        else -> {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    /**
     * Inverse of themeModeToInt: any stored value other than NO or YES, including FOLLOW_SYSTEM,
     * reads back as AUTOMATIC, so LIGHT, DARK and AUTOMATIC all round-trip.
     */
    private fun intToThemeMode(settingsThemMode: Int) = when(settingsThemMode){
        AppCompatDelegate.MODE_NIGHT_NO -> {
            ThemeMode.LIGHT
        }
        AppCompatDelegate.MODE_NIGHT_YES -> {
            ThemeMode.DARK
        }
        else -> {
            ThemeMode.AUTOMATIC
        }
    }


    /** Base URL from the app config, if it has been loaded */
    private fun getConfigUrl(): String? = appConfig?.baseUrl

}
