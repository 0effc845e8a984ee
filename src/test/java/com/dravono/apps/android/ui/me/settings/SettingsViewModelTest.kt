/*
 * Drives SettingsViewModel against an in-process AppBackend. Each test signs a user in through the
 * backend's web login, stores the returned tokens in the access repository and waits for its user
 * flow before building the view model. The private viewModel helper wires real schedulers,
 * resources, tracking and a ConfigRepository, and it blocks until the preferences manager holds an
 * app config, since the settings page URL comes from that config. Tests then poll the state with
 * waitFor, because loading runs on background schedulers and results are posted to the main
 * looper.
 */
package com.dravono.apps.android.ui.me.settings

import account.AppBackend
import account.unused
import account.waitFor
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.schedulers.SchedulerProvider
import appstate.StateManager
import com.dravono.apps.core.common.EventTrigger
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.google.gson.Gson
import converter.AppConfigConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * Settings: the signed-in user's online visibility comes from the server's self user
 * (Bob hides his presence there), and the account settings open the web app's settings page of
 * the server's application config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsViewModelTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own backend,
     * and stop() tears it down after each one.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheServersVisibilityAndOpensItsSettingsPage() {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin("bob@example.org", "bob")
        // The access token must be present, because the !! fails the test if the login callback
        // lacks it; the refresh token is passed through and may be null.
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        // blockingLast blocks until the user flow completes, so the view model is created with the
        // signed-in user already stored in the repository.
        accessRepository.userFlow.blockingLast()
        val viewModel = viewModel(accessRepository)

        viewModel.initialize()

        // Visibility is loaded asynchronously, so this polls until the state reports the user as
        // hidden from online presence.
        waitFor { !viewModel.state.isDisplayInOnline }
        // onSettingsOpened is called again on every poll, so the request is retried until the
        // events value becomes an OpenWebView.
        waitFor { viewModel.onSettingsOpened(); viewModel.events.value is SettingsEvents.OpenWebView }
        // The expected page is the settings path under the web app base that the backend serves in
        // its config.
        assertEquals(SettingsEvents.OpenWebView("https://127.0.0.1:8765/settings"), viewModel.events.value)
        // Opening the settings page must leave the loaded visibility untouched.
        assertFalse(viewModel.state.isDisplayInOnline)
    }

    @Test
    fun offlineTheVisibilityToggleKeepsTheRestOfTheSettings() {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin("bob@example.org", "bob")
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        accessRepository.userFlow.blockingLast()
        // The dark theme is stored before the view model is built, so its appearance loads as
        // DARK. The finally block restores MODE_NIGHT_NO, because later code reads the same
        // preferences manager.
        backend.preferencesManager.themeMode = AppCompatDelegate.MODE_NIGHT_YES
        try {
            val viewModel = viewModel(accessRepository)
            viewModel.initialize()
            waitFor { !viewModel.state.isDisplayInOnline }

            // The test device has no validated network, so the toggle is refused and set back.
            viewModel.updateUserOnlineVisibility(true)

            // Whole-state equality: the refused toggle leaves isDisplayInOnline false, while login
            // status and appearance stay as they were loaded.
            assertEquals(SettingsViewState(isDisplayInOnline = false, isUserLoggedIn = true, appearance = ThemeMode.DARK), viewModel.state)
        } finally {
            backend.preferencesManager.themeMode = AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    private fun viewModel(accessRepository: com.dravono.apps.core.data.AccessRepository): SettingsViewModel {
        // Main-thread work is posted to the main looper through a Handler, so results are
        // delivered on the looper that the UI code uses.
        val main = Schedulers.from { android.os.Handler(Looper.getMainLooper()).post(it) }
        // Arguments follow SchedulerProvider's constructor order: io, main, computation, then
        // single.
        val schedulers = SchedulerProvider(Schedulers.io(), main, Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        // A real tracking repository is built with a fresh OkHttpClient and the backend's config;
        // these tests make no assertions on tracked events.
        val tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
        val dependencies = BaseDependencies(
            backend.sessionManager, CommunityTestSupport.inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()), schedulers, resources, tracker,
        )
        // ConfigRepository runs its coroutine work on Dispatchers.IO and reads from the same
        // preferences manager that the backend fills.
        val configRepository = ConfigRepository(backend.preferencesManager, backend.coreClient, schedulers, AppConfigConverter(), Dispatchers.IO)
        // The app creates its config repository at start, which keeps the server's config: settings then read it.
        waitFor { backend.preferencesManager.appConfig != null }
        return SettingsViewModel(
            dependencies, StateManager(backend.context as Application, accessRepository), unused(), accessRepository,
            configRepository, backend.preferencesManager, resources, EventTrigger(),
        )
    }

}
