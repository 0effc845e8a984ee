package event

import com.dravono.apps.android.coreapi.fragment.Aggregation as AggregationFragment

/**
 * Turns the API's aggregation of an item (the group it falls in) into a day or text aggregation,
 * keeping the aggregation id as the raw form the API takes back. A value that is neither, or has
 * no date or text, gives null.
 */
class AggregationConverter {
    fun convert(aggregation: AggregationFragment): Aggregation3? {
        val value = aggregation.value ?: return null
        value.onCore_AggregationDateValue?.date?.let { return DateAggregation(it, aggregation.aggregationId) }
        value.onCore_AggregationTextValue?.text?.let { return TextAggregation(it, aggregation.aggregationId) }
        return null
    }
}
