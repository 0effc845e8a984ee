/*
 * Loads a badge preview for one event and view, and exposes the outcome as observable state. It
 * also fetches a badge PDF URL on demand and emits it as a one-off event. Building the view model
 * logs the view with analytics and starts the first preview fetch. Preview results replace the
 * state flow, while PDF results and PDF errors go out only through the event LiveData, so a failed
 * download never changes the displayed preview.
 */
package com.dravono.apps.feature.community.badge.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.ExportTemplateBadgePreviewData
import badgepreview.BadgePreviewState
import badgepreview.ExportTemplateBadgeEvent
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventViewRepository
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ExportTemplateBadgeViewModel(
    initData: InitData,
    private val exceptionHandler: ErrorMessageProvider,
    private val exportTemplateBadgeRepository: EventViewRepository,
    private val stringResourceProvider: ResourceProvider,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) : ViewModel() {

    data class InitData(
        val eventId: String,
        val viewId: String,
    )

    /**
     * Each preview fetch resets this to Empty, then ends in either ShowBadgePreview or
     * BadgePreviewLoadError.
     */
    private val mutableUiState = MutableStateFlow<BadgePreviewState>(BadgePreviewState.Empty)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Carries one-shot actions (open PDF, toast) that are kept apart from the persistent preview
     * state.
     */
    private val actions = ConfigurableLiveData<ExportTemplateBadgeEvent>()
    val events = actions as LiveData<ExportTemplateBadgeEvent>

    private val eventId = initData.eventId
    private val viewId = initData.viewId

    /**
     * Analytics is tracked before the fetch launches, so every construction records one view even
     * if the preview later fails.
     */
    init {
        eventViewAnalyticsUseCase.trackEventView(viewId, eventId)
        refreshPreview()
    }

    /** Fetches the downloadable badge PDF URL and emits a download event when it is not blank. */
    fun requestPdfForDownload() {
        viewModelScope.launch {
            // Cancellation is rethrown so the coroutine stops instead of reporting an error.
            val result = try {
                Result.success(exportTemplateBadgeRepository.getMyDownloadableBadgePdfUrl(eventId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess(::emitPdfDownload)
                .onFailure(::handlePdfUrlError)
        }
    }

    /**
     * Resetting to Empty first means a retry drops the old preview or error at once. Overlapping
     * calls each launch their own coroutine, and whichever finishes last sets the state.
     */
    fun refreshPreview() {
        mutableUiState.value = BadgePreviewState.Empty
        viewModelScope.launch {
            // Cancellation is rethrown so the coroutine stops instead of reporting an error.
            val result = try {
                Result.success(
                    exportTemplateBadgeRepository.getMyExportTemplateBadgePreviewData(eventId, viewId)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess(::handlePreviewBadge)
                .onFailure(::handlePreviewError)
        }
    }

    /**
     * A null or blank URL, such as "" or "  ", becomes a load error without a retry button,
     * because retrying would return the same empty data.
     */
    private fun handlePreviewBadge(badge: ExportTemplateBadgePreviewData) {
        val previewUrl = badge.badgePreviewUrl
        mutableUiState.value = if (!previewUrl.isNullOrBlank()) {
            BadgePreviewState.ShowBadgePreview(previewUrl, badge.isBadgeDownloadable)
        } else {
            BadgePreviewState.BadgePreviewLoadError(
                message = stringResourceProvider.getString(ResourceIds.badgePreviewUnavailable),
                showRetryButton = false
            )
        }
    }

    /**
     * Unlike an empty URL, a thrown error offers a retry, since calling refreshPreview again may
     * succeed.
     */
    private fun handlePreviewError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching template badge preview")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        mutableUiState.value = BadgePreviewState.BadgePreviewLoadError(errorMessage, true)
    }

    /**
     * A null or blank URL emits nothing, so the user sees neither a PDF nor a toast.
     */
    private fun emitPdfDownload(downloadBadgeUrl: String?) {
        if (!downloadBadgeUrl.isNullOrBlank()) {
            actions.value = ExportTemplateBadgeEvent.OpenPdf(downloadBadgeUrl)
        }
    }

    /**
     * A failure becomes a toast event, and uiState stays as it was.
     */
    private fun handlePdfUrlError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching template badge pdf url")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        actions.value = ExportTemplateBadgeEvent.ShowToast(errorMessage)
    }

    /**
     * Supplies InitData to each instance at creation time.
     */
    interface Factory {
        fun create(initData: InitData): ExportTemplateBadgeViewModel
    }
}
