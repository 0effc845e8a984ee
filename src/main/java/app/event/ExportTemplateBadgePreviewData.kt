/*
 * Badge preview state: whether downloadable, plus optional preview URL.
 */
package app.event

data class ExportTemplateBadgePreviewData(
    val isBadgeDownloadable: Boolean,
    val badgePreviewUrl: String?
)
