package agenda.tabs

/** A tab of the agenda's aggregation row: a day (two lines) or a text. */
sealed class TabItem {
    data class DateTab(val monthOrDay: String, val dayOrSpeaker: String) : TabItem()

    data class TextTab(val text: String) : TabItem()
}
