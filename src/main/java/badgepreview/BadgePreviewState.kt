/*
 * Models the badge preview screen as one of three states: a preview image with an optional
 * download button, a load error, or nothing.
 */
package badgepreview

sealed class BadgePreviewState {
    data class ShowBadgePreview(
        val badgePreviewUrl: String,
        val showBadgeDownloadButton: Boolean,
    ) : BadgePreviewState()

    data class BadgePreviewLoadError(
        val message: String,
        val showRetryButton: Boolean,
    ) : BadgePreviewState()

    object Empty : BadgePreviewState()
}
