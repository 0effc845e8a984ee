package app.event.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter as EventFilterFragment
import event.AggregationConverter
import filters.EventFilter
import session.SessionListInfoConverter

/**
 * A list view's filter as the app's [EventFilter]: the people list's name for the mapping the
 * session list's converter holds.
 */
class EventFilterDataConverter {
    fun convert(filter: EventFilterFragment): EventFilter = SessionListInfoConverter(AggregationConverter()).toEventFilter(filter)
}
