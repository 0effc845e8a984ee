package event

import com.dravono.apps.android.coreapi.fragment.Aggregation as AggregationFragment

/**
 * The group an item belongs to, from the API's aggregation: its text or its day, with the
 * aggregation id as the raw form filters take back; null when the value holds neither.
 */
class AggregationConverter {
    fun convert(aggregation: AggregationFragment): Aggregation3? {
        val value = aggregation.value
        val text = value?.onCore_AggregationTextValue?.text
        val date = value?.onCore_AggregationDateValue?.date
        return when {
            text != null -> TextAggregation(text, aggregation.aggregationId)
            date != null -> DateAggregation(date, aggregation.aggregationId)
            else -> null
        }
    }
}
