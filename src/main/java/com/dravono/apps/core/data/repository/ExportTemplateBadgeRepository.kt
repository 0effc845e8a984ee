/*
 * Fetches an event's badge preview and badge PDF data on the injected dispatcher. Each call reads
 * the nested error message from the response and hands it to the error handler before converting
 * the response with the badge mapper. Conversion only runs once the handler returns.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.ExportTemplateDataSource
import app.event.ExportTemplateBadgePreviewData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ExportTemplateBadgeRepository(
    private val coreExportTemplateBadgeApiClient: ExportTemplateDataSource,
    private val exportTemplateBadgeDataConverter: BadgeExportMapper,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val dispatcher: CoroutineDispatcher,
) : EventViewRepository {

    /**
     * Wraps a raw message as a single-element error list with an empty first field, which is the
     * shape throwIfErrors accepts.
     */
    private fun String.toPayloadErrors() = listOf(
        PayloadError("", this),
    )

    // Passes a non-null error message on to the error converter
    private fun String?.reportErrorMessage() =
        this?.let { errorMessage ->
            graphqlResponseErrorConverter.throwIfErrors(errorMessage.toPayloadErrors())
        }

    override suspend fun getMyExportTemplateBadgePreviewData(
        eventId: String,
        viewId: String,
    ): ExportTemplateBadgePreviewData = withContext(dispatcher) {
        coreExportTemplateBadgeApiClient.exportBadgePreviewTemplate(eventId).run {
            // A null error skips the handler entirely. With a non-null one, the preview is mapped
            // only if throwIfErrors returns normally.
            registrationBadgePreview.error.reportErrorMessage()
            exportTemplateBadgeDataConverter.toBadgePreview(this, viewId)
        }
    }

    override suspend fun getMyDownloadableBadgePdfUrl(eventId: String): String? = withContext(dispatcher) {
        coreExportTemplateBadgeApiClient.exportBadgePdfTemplate(eventId).run {
            registrationBadgePdf.error.reportErrorMessage()
            // The PDF URL may come back null, as the return type allows.
            exportTemplateBadgeDataConverter.getRegistrationBadgePdfUrl(this)
        }
    }
}
