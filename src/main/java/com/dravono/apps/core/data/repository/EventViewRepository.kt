package com.dravono.apps.core.data.repository

import app.event.ExportTemplateBadgePreviewData

interface EventViewRepository {
    suspend fun getEventViewState(eventId: String, viewId: String): ExportTemplateBadgePreviewData
    /**
     * The result is nullable, so callers must handle a missing name.
     */
    suspend fun getEventName(eventId: String): String?
}
