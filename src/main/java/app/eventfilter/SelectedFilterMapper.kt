/*
 * Turns UI filter selections back into ContentFilter requests, one per filter that resolves to at
 * least one value id. Flat filters select their items directly. Tree filters hand the whole
 * traversed tree and the selected ids to FilterUiConverter, and only the leaf options it returns
 * count. Options without a filterValueId are dropped in both cases.
 */
package app.eventfilter

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.filter.model.FilterDataWithSelections
import com.dravono.apps.core.ui.base.filter.model.FlatFilterData
import com.dravono.apps.core.ui.base.filter.model.TreeFilterData
import filter.ContentFilter

class SelectedFilterMapper(
    private val filterUiConverter: FilterUiConverter,
) {
    /**
     * A filter that yields null from its branch is left out of the result.
     */
    fun toSelections(filtersDataWithSelections: List<FilterDataWithSelections>): List<ContentFilter> =
        filtersDataWithSelections.mapNotNull { filterDataWithSelections ->
            when (val filterData = filterDataWithSelections.filterData) {
                is FlatFilterData -> selectedFlatFilter(filterData, filterDataWithSelections)
                is TreeFilterData -> selectedTreeFilter(filterData, filterDataWithSelections, filterUiConverter)
            }
        }

    /**
     * Example: items a→v1 and b→null with {a, b} selected give ContentFilter(id, [v1]). Selecting
     * only b gives null.
     */
    private fun selectedFlatFilter(
        filterData: FlatFilterData,
        filterDataWithSelections: FilterDataWithSelections,
    ): ContentFilter? =
        filterData.items
            .filter { it.id in filterDataWithSelections.selectedOptionIds }
            .mapNotNull { it.filterValueId }
            .nullIfEmptyCollection()
            ?.let { ContentFilter(filterData.id, it) }
}

/**
 * Passes every node, in traverse order, as dfsTree. Only the returned options' filterValueIds
 * reach the ContentFilter, and an empty result gives null.
 */
private fun selectedTreeFilter(
    filterData: TreeFilterData,
    filterDataWithSelections: FilterDataWithSelections,
    filterUiConverter: FilterUiConverter,
): ContentFilter? =
    filterUiConverter.getSelectedLeafOptions(
        dfsTree = filterData.tree.traverse().toList(),
        selectedOptionIds = filterDataWithSelections.selectedOptionIds,
    )
        .mapNotNull { it.filterValueId }
        .nullIfEmptyCollection()
        ?.let { ContentFilter(filterData.id, it) }
