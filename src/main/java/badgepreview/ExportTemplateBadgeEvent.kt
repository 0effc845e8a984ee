package badgepreview

/**
 * One-shot events of the badge export sheet: the badge PDF to download, or a message to show.
 */
sealed class ExportTemplateBadgeEvent {
    data class OpenPdf(val url: String) : ExportTemplateBadgeEvent()

    data class ShowToast(val message: String) : ExportTemplateBadgeEvent()
}
