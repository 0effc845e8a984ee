package com.dravono.apps.feature.community.badge.template

import account.AppBackend
import account.waitFor
import android.os.Looper
import app.schedulers.SchedulerProvider
import badgepreview.BadgePreviewState
import badgepreview.ExportTemplateBadgeEvent
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.ExportTemplateDataSource
import com.dravono.apps.core.data.repository.BadgeExportMapper
import com.dravono.apps.core.data.repository.ExportTemplateBadgeRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * Export my badge: the badge sheet of an event shows the signed-in attendee's badge preview
 * from the server and hands the badge PDF's address on for download; a person without a badge at
 * the event gets the server's message with a retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExportTemplateBadgeTest {
    private val backend = AppBackend()
    private lateinit var tracker: EventTracker

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheAttendeesBadgeAndHandsOnItsPdf() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel()

        waitFor { viewModel.uiState.value is BadgePreviewState.ShowBadgePreview }
        assertEquals(
            BadgePreviewState.ShowBadgePreview("${backend.baseUrl}/badges/e-food-live/ep-alice-food/preview.png", true),
            viewModel.uiState.value,
        )
        viewModel.requestPdfForDownload()
        waitFor { viewModel.events.value != null }
        assertEquals(ExportTemplateBadgeEvent.OpenPdf("${backend.baseUrl}/badges/e-food-live/ep-alice-food/badge.pdf"), viewModel.events.value)
        waitForTrackedView()
        // A second opening reads the badge the first stored in the client's normalized cache.
        val again = runBlocking { repository().getMyExportTemplateBadgePreviewData("e-food-live", "v-live-badge") }
        assertEquals("${backend.baseUrl}/badges/e-food-live/ep-alice-food/preview.png", again.badgePreviewUrl)
    }

    @Test
    fun aPersonWithoutABadgeGetsTheServersMessage() {
        signIn("dana@example.org", "dana")
        val viewModel = viewModel()

        waitFor { viewModel.uiState.value is BadgePreviewState.BadgePreviewLoadError }
        assertEquals(BadgePreviewState.BadgePreviewLoadError("You have no badge for this event", true), viewModel.uiState.value)
        waitForTrackedView()
    }

    /** The badge repository on the app's cached client, as the graph builds it. */
    private fun repository() =
        ExportTemplateBadgeRepository(ExportTemplateDataSource(backend.apolloClient), BadgeExportMapper(), PayloadErrorHandler(), Dispatchers.IO)

    /** The sheet's view is tracked to the tracking host (its buffer is sent, so none is left for later tests). */
    private fun waitForTrackedView() = backend.flushUntilViewTracked(tracker, "v-live-badge")

    private fun signIn(email: String, password: String) {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin(email, password)
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        accessRepository.userFlow.blockingLast()
    }

    private fun viewModel(): ExportTemplateBadgeViewModel {
        val main = Schedulers.from { android.os.Handler(Looper.getMainLooper()).post(it) }
        val schedulers = SchedulerProvider(Schedulers.io(), main, Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
        return ExportTemplateBadgeViewModel(
            ExportTemplateBadgeViewModel.InitData("e-food-live", "v-live-badge"),
            ErrorMessageProvider(resources, NetworkExceptionValidator()), repository(), resources, EventViewAnalyticsUseCase(tracker),
        )
    }
}
