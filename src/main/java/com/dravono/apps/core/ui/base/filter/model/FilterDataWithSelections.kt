package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableSet

/** Simple container for filter data and their selected options.
 * Keeps the filter structure separate from the selection state. */
data class FilterDataWithSelections(
    val filterData: FilterData,
    val selectedOptionIds: ImmutableSet<String>,
)
