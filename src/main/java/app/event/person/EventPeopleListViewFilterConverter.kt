package app.event.person

import filter.ContentFilter
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import graphql.types.v0

class EventPeopleListViewFilterConverter {

    /**
     * Each content filter becomes one key/value input in the same order, and an empty list is
     * still sent.
     */
    fun convert(filters: List<ContentFilter>): Core_EventPeopleListViewFilterInput {
        return Core_EventPeopleListViewFilterInput(
            // Only the filters are set as a present optional input; the rest keep their defaults
            mustEventFiltersIn = v0.b(filters.map {
                Core_EventFilterInInput(
                    filterId = it.id,
                    values = it.valueIds
                )
            })
        )
    }

}
