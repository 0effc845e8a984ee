/*
 * Holds search screen state in relays that each replay their latest value to new subscribers.
 */
package app.eventfilter

import com.jakewharton.rxrelay3.BehaviorRelay
import filter.ContentFilter
import filters.EventFilter
import io.reactivex.rxjava3.core.Observable

class SearchStateHolder {
    val pageIndex = BehaviorRelay.createDefault(0)
    val isLoading = BehaviorRelay.createDefault(false)
    /**
     * Relays created without a default emit nothing until their first accept.
     */
    val eventFilters = BehaviorRelay.create<List<EventFilter>>()
    val selectedFilters = BehaviorRelay.create<List<ContentFilter>>()
    val tags = BehaviorRelay.create<List<String>>()
    val searchState = BehaviorRelay.createDefault(Search(null, false))

    /**
     * Exposes selectedFilters under the Observable type only.
     */
    val selectedFiltersObservable: Observable<List<ContentFilter>> get() = selectedFilters

    data class Search(
        val query: String?,
        val isSubmitted: Boolean,
    )
}
