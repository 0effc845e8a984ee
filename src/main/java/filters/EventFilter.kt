package filters

/**
 * A filter of a view's list as the app shows it: its values, each with its sub-options when the
 * filter is a tree. A filter of a display the app doesn't know has no [type].
 */
data class EventFilter(
    val id: String,
    val title: String,
    val displayTitle: Boolean,
    val type: EventFilterKind?,
    val values: List<Value>,
) {
    data class Value(
        val id: String,
        val name: String,
        val color: String?,
        val options: List<Option>?,
    )

    data class Option(
        val id: String,
        val name: String,
    )
}

enum class EventFilterKind { TAGS, LIST, TREE }
