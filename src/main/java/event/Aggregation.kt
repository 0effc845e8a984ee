package event

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * How a list is grouped: by a text value, by a day, or not at all. rawForm is the value as the
 * API takes it back in filters.
 */
sealed interface Aggregation : Serializable {
    val rawForm: String
}

/**
 * An aggregation that names a group (a text or a day); a missing one is null rather than NoAggregation.
 */
sealed interface Aggregation3 : Aggregation

data object NoAggregation : Aggregation {
    override val rawForm: String = ""
}

data class TextAggregation(val text: String, override val rawForm: String) : Aggregation3

data class DateAggregation(val date: ZonedDateTime, override val rawForm: String) : Aggregation3
