/*
 * Drives the assistant screen's view model against a local backend and reads the action each page
 * message produces. It signs in through the web login, stores the returned tokens, and builds the
 * settings repository that the support handler reads. It then writes JSON messages into the
 * web-view callback, which the view model also listens on, and polls uiState until an action
 * appears.
 */
package com.dravono.apps.feature.aiassistant

import account.AppBackend
import account.unused
import account.waitFor
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import converter.AppConfigConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AI assistant: the assistant page's messages reach the screen's view model, which opens
 * the app's support page that the server's settings name, and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiAssistantViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, and stop()
     * shuts it down afterwards.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun thePageOpensTheServersSupportPageAndClosesTheScreen() {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin("alice@example.org", "alice")
        // Only the access token is forced non-null; the refresh token is passed on as it is, so a
        // missing one reaches saveTokens as null.
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        // Schedulers.io() fills both of the first two slots.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.io(), Schedulers.computation(), Schedulers.single())
        val configRepository = ConfigRepository(backend.preferencesManager, backend.coreClient, schedulers, AppConfigConverter(), Dispatchers.IO)
        val page = AndroidWebViewCallback(Dispatchers.Main)
        val noEvent = object : UserIdStore {
            // Always reports no user id and ignores every write.
            override fun observeUserId() = MutableStateFlow(Optional.empty<String>())
            override fun getUserId(): String? = null
            override fun setUserId(value: String?) = Unit
        }
        val viewModel = AiAssistantViewModel(
            AiAssistantInitData("${backend.baseUrl}/assistant"), page, noEvent,
            SupportHandlerWithErrorConversion(unused(), configRepository, ResourceProvider(backend.context.resources)),
        )
        assertEquals("${backend.baseUrl}/assistant", viewModel.state.value.url)

        page.postMessage("""{"type":"open_app_support","conversationId":"c1"}""")
        // The message is handled asynchronously, so the test polls until uiState leaves NoAction
        // instead of reading it at once.
        waitFor { viewModel.uiState.value != AssistantAction.NoAction }
        // The expected support address is a fixed host and port, not one built from
        // backend.baseUrl.
        assertEquals(AssistantAction.OpenWebView("http://127.0.0.1:8765/support"), viewModel.uiState.value)

        // Called between the two messages. The wait below can only see the close action if uiState
        // is no longer OpenWebView by then.
        viewModel.open()
        page.postMessage("""{"type":"close"}""")
        waitFor { viewModel.uiState.value != AssistantAction.NoAction }
        assertEquals(AssistantAction.CloseScreen, viewModel.uiState.value)
    }
}
