/*
 * Builds LegalCenterViewModel by hand over AppBackend with real term, config and selected-event
 * repositories. It signs a user in and follows one consent from the edit dialog to the server and
 * back. A second, freshly built view model must show the saved answer as loaded again, and must
 * open the legal notice at the configured address. The file's own waitFor idles the main looper
 * between checks, because view model work posted there runs only when the looper is drained.
 */
package com.dravono.apps.android.ui.me.legalcenter

import account.AppBackend
import android.os.Looper
import app.community.UserTerm2
import app.event2.EventRepository
import app.schedulers.SchedulerProvider
import app.userterms.model.UserTermMapper
import app.userterms.model.UserTermResponseMapper
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.UserTermsApiClient
import com.dravono.apps.core.data.repository.userterm.CoreUserTermInputConverter
import com.dravono.apps.core.data.repository.userterm.UserTermRepository
import com.dravono.apps.core.data.repository.userterm.UserTermsAndResponsesDataConverter
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.feature.community.event.details.usecase.EventUserTermsUseCase
import com.dravono.apps.feature.community.event.details.usecase.GetTermsWithResponsesDataUseCase
import com.dravono.apps.feature.community.event.details.usecase.UserTermInputConverter
import converter.AppConfigConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Legal centre: the selected event's terms (of the stand-in's data) come with the
 * signed-in person's answers; a consent given in the edit dialog is saved at the server, and a
 * legal document opens the address of the application's config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LegalCenterViewModelTest {
    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aConsentGivenInTheEditDialogIsKeptAtTheServer() {
        val callback = backend.webLogin("alice@example.org", "alice")
        val accessRepository = backend.accessRepository()
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        accessRepository.userFlow.blockingLast()
        val viewModel = viewModel()
        // The consent button turning Regular means the terms and the user's answers have loaded;
        // opening the dialog earlier would find nothing to show.
        waitFor { lastState = viewModel.state.value; viewModel.state.value.termsConsentButtonState == TermsConsentButtonState.VisibleState.Regular }

        viewModel.onDocumentSelected(LegalItemType.TERMS_CONSENTS_EDITION)
        // Before any change the event's one term is required and not yet accepted.
        assertEquals(
            listOf(UserTerm2("t-live-photo", "I agree to be photographed.", isRequired = true, isAccepted = false)),
            viewModel.state.value.userTermsDialogState!!.immutableUserTerms,
        )
        // Ticks the term in the dialog; onEditTermsSave then sends it.
        viewModel.onTermCheckedChanged("t-live-photo", true)
        viewModel.onEditTermsSave()
        // The dialog state clears once saving ends; the errorMessage check rules out a save that
        // ended in an error.
        waitFor { viewModel.state.value.userTermsDialogState == null }
        assertEquals(null, viewModel.state.value.errorMessage)

        val reopened = viewModel()
        // onDocumentSelected is called again on each pass, because a first call may run before the
        // reopened model has loaded its terms; the loop ends once the dialog shows the term as
        // accepted.
        waitFor {
            reopened.onDocumentSelected(LegalItemType.TERMS_CONSENTS_EDITION)
            reopened.state.value.userTermsDialogState?.immutableUserTerms?.singleOrNull()?.isAccepted == true
        }
        reopened.onDocumentSelected(LegalItemType.LEGAL_NOTICE)
        waitFor { reopened.effects.value is LegalCenterState.OpenWebView }
        // The legal notice opens the legal address from the application's config as served by the
        // local backend.
        assertEquals("http://127.0.0.1:8765/legal", (reopened.effects.value as LegalCenterState.OpenWebView).url)
    }

    private fun viewModel(): LegalCenterViewModel {
        // Trampoline as the main scheduler runs observed Rx work on the calling thread at once, so
        // those results need no looper post.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        // EventsCache gets an inert event repository; the event is picked by id on the next line.
        val selectedEvent = SelectedEventRepository(backend.preferencesManager, EventsCache(CommunityTestSupport.inert(EventRepository::class.java), schedulers))
        selectedEvent.setUserId("e-food-live")
        // Real term repository over the backend's Apollo client, so answers are read from and
        // written to the server.
        val terms = UserTermRepository(
            UserTermsApiClient(backend.apolloClient), CoreUserTermInputConverter(),
            UserTermsAndResponsesDataConverter(UserTermResponseMapper(), UserTermMapper()), UserTermResponseMapper(),
            PayloadErrorHandler(), Dispatchers.IO,
        )
        // Arguments are positional and must follow LegalCenterViewModel's parameter order.
        return LegalCenterViewModel(
            selectedEvent,
            ConfigRepository(backend.preferencesManager, backend.coreClient, schedulers, AppConfigConverter(), Dispatchers.IO),
            resources,
            GetTermsWithResponsesDataUseCase(terms),
            EventUserTermsUseCase(terms, UserTermInputConverter()),
            ErrorMessageProvider(resources, NetworkExceptionValidator()),
            backend.sessionManager,
        )
    }


    private var lastState: Any? = null

    /**
     * Polls up to 20 seconds, idling the main looper and sleeping 20 ms between checks so posted
     * work can run; check throws once the deadline passes.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out: ${'$'}lastState" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
