package app.eventview

/**
 * What the badge view shows: a badge file as a web page, the scannable badges, or the badge built
 * from the event's export template.
 */
sealed class SelectedViewContent {
    data class WebView(val url: String) : SelectedViewContent()

    data class Badge(val badges: List<eventview.Badge>) : SelectedViewContent()

    object ExportTemplate : SelectedViewContent()
}
