package customfield

/** One option of a select field: the text shown and its id. */
data class SelectOption(
    val label: String,
    val id: String,
)
