package search

import event.Aggregation
import filter.ContentFilter
import java.time.ZonedDateTime

/**
 * What a page of a session list view is asked with: the view, the search text and filters, the
 * current time and the selected day, the aggregations to group by (the first is the main one) and
 * the time zone the days are cut in (null: the server's).
 */
data class SessionListParams(
    val viewId: String,
    val searchQuery: String?,
    val filters: List<ContentFilter>,
    val dateTime: ZonedDateTime,
    val day: ZonedDateTime?,
    val aggregations: List<String>,
    val mainAggregation: Aggregation?,
    val timezone: String?,
)
