/*
 * Turns badge export query results into app values: the PDF query yields only its URL, and the
 * preview query yields the preview URL together with whether the given view lets the user print
 * the badge.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExportTemplateBadgePdfQuery
import com.dravono.apps.android.coreapi.ExportTemplateBadgePreviewQuery
import app.event.ExportTemplateBadgePreviewData

class BadgeExportMapper {
    /**
     * Uses the first view whose event view id matches; false when none matches or the print flag
     * is null.
     */
    private fun List<ExportTemplateBadgePreviewQuery.View>.canUserPrintBadge(viewId: String): Boolean =
        find { view -> view.badgeEventView?.eventView?.id == viewId }
            ?.badgeEventView
            ?.allowUserToPrintBadge
            ?: false

    fun getRegistrationBadgePdfUrl(data: ExportTemplateBadgePdfQuery.Data): String? =
        data.registrationBadgePdf.url

    fun toBadgePreview(
        data: ExportTemplateBadgePreviewQuery.Data,
        viewId: String,
    ): ExportTemplateBadgePreviewData =
        ExportTemplateBadgePreviewData(
            data.event.contents.views.canUserPrintBadge(viewId),
            data.registrationBadgePreview.url,
        )
}
