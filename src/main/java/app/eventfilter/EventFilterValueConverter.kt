/*
 * Builds tree paths from event filter values, one option list per value that has options.
 */
package app.eventfilter

import com.dravono.apps.core.ui.base.filter.model.OptionData
import filters.EventFilter

class EventFilterValueConverter {

    fun toOptionGroups(values: List<EventFilter.Value>): List<List<OptionData>> {
        // Links options to values by name. If two values share a name, the later value's id wins,
        // and an unmatched name leaves filterValueId null.
        val idByName = values.associate { it.name to it.id }
        return values.mapNotNull { value ->
            value.options?.map { option ->
                OptionData(
                    id = option.id,
                    name = option.name,
                    filterValueId = idByName[option.name],
                )
            }
        }
    }
}
