package filter

/**
 * One filter of a list request: the filter's id and the ids of its selected values.
 */
data class ContentFilter(
    val id: String,
    val valueIds: List<String>,
)
