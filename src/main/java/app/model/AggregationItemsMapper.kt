/*
 * Turns a map from aggregation keys to item lists into one display list. mapToItems either hands
 * back the lone null-keyed group or calls groupWithHeaders. groupWithHeaders orders the entries so
 * that null-keyed ones come last, then puts a header before each group. Each header is labelled by
 * aggregationLabel from the key's text, its short-formatted date, or a localized fallback.
 */
package app.model

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import event.Aggregation3
import event.DateAggregation
import event.TextAggregation
import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.ZonedDateTime

/**
 * Flattens items grouped by aggregation into a single list with a header before each group.
 * A single group without aggregation is returned as it is.
 */
class AggregationItemsMapper(
    private val stringResourceProvider: ResourceProvider,
    private val dateFormatter: EventDateFormatter,
) {
    /**
     * Example: {null: [a, b]} gives [a, b]; {Text "A": [a], null: [b]} gives [header("A"), a,
     * header(fallback label), b].
     */
    fun <X, T : X> mapToItems(
        aggregationToItemsMap: Map<Aggregation3?, List<T>>,
        headerCreator: (String) -> X,
    ): List<X>? {

        return if (hasSingleUnnamedGroup(aggregationToItemsMap)) {
            aggregationToItemsMap.values.firstOrNull()
        } else {
            groupWithHeaders(aggregationToItemsMap, headerCreator)
        }
    }

    /**
     * sortedWith is stable, so entries with non-null keys keep the map's iteration order among
     * themselves.
     */
    private fun <X, T : X> groupWithHeaders(
        aggregationToItemsMap: Map<Aggregation3?, List<T>>,
        headerCreator: (String) -> X,
    ) = aggregationToItemsMap.entries
        .sortedWith(EntryKeyNullComparator())
        .flatMap { (aggregation, group) ->
            listOf(headerCreator(aggregationLabel(aggregation))) + group
        }

    private fun formatDate(date: ZonedDateTime): String =
        dateFormatter.formatDate(date, DatePattern.DATE_SHORT)

    // Puts entries with a non-null key before those with a null key.
    class EntryKeyNullComparator : Comparator<Map.Entry<*, *>> {
        // Booleans order false before true, so the operands are swapped: if o has a null key and
        // o1 has one, true.compareTo(false) is 1 and o sorts after o1.
        override fun compare(o: Map.Entry<*, *>, o1: Map.Entry<*, *>) = (o1.key != null).compareTo(o.key != null)
    }

    private fun aggregationLabel(aggregation: Aggregation3?): String = when (aggregation) {
        is TextAggregation -> aggregation.text
        is DateAggregation -> formatDate(aggregation.date)
        // A null key means the group has no aggregation, so its header uses the resource string
        // instead of key data.
        null -> stringResourceProvider.getString(ResourceIds.noAggregationLabel)
    }

    /**
     * True only for a map with exactly one entry whose key is null; an empty map goes to
     * groupWithHeaders and yields an empty list.
     */
    private fun hasSingleUnnamedGroup(aggregationToItemsMap: Map<Aggregation3?, Any>) =
        aggregationToItemsMap.size == 1 && aggregationToItemsMap.keys.firstOrNull() == null
}
