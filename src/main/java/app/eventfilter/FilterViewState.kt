/*
 * Immutable state rendered by the filter screen: filters, optional query, result count and loading
 * flag.
 */
package app.eventfilter

import com.dravono.apps.core.ui.base.filter.model.UiFilter
import kotlinx.collections.immutable.ImmutableList

data class FilterViewState(
    val filters: ImmutableList<UiFilter>,
    val query: String? = null,
    val resultsCount: Int = 0,
    val isLoading: Boolean = false,
)
