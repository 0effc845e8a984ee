package app.customfield

/** An option of a select definition: the text shown and the value stored. */
data class SelectOptionData(
    val displayName: String?,
    val value: String?,
)
