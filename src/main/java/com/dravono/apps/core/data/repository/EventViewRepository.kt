package com.dravono.apps.core.data.repository

import app.event.ExportTemplateBadgePreviewData

interface EventViewRepository {
    suspend fun getMyExportTemplateBadgePreviewData(eventId: String, viewId: String): ExportTemplateBadgePreviewData
    /**
     * The result is nullable, so callers must handle a missing URL.
     */
    suspend fun getMyDownloadableBadgePdfUrl(eventId: String): String?
}
