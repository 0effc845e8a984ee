package filter

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * Turns the selected content filters of a session list into the list view's filter input: each
 * filter with its selected values must match.
 */
class EventFilterGenerator {
    fun generate(filters: List<ContentFilter>): List<Core_EventPlanningListViewFilterInput> =
        if (filters.isEmpty()) emptyList()
        else listOf(
            Core_EventPlanningListViewFilterInput(
                mustEventFiltersIn = Optional.present(filters.map { Core_EventFilterInInput(filterId = it.id, values = it.valueIds) })
            )
        )
}
