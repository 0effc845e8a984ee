/*
 * Turns filter data and its set of selected option IDs into UI filter models. Flat data becomes a
 * list of options, each checked when its ID is in the set. Tree data keeps its tree shape, and
 * each node is checked by its own ID. Both kinds get a header that lists the names of the selected
 * options, and FilterViewModel publishes these names as tags.
 */
package app.eventfilter

import com.dravono.apps.core.ui.base.filter.model.FilterDataWithSelections
import com.dravono.apps.core.ui.base.filter.model.FilterHeader
import com.dravono.apps.core.ui.base.filter.model.FilterOption
import com.dravono.apps.core.ui.base.filter.model.FlatFilterData
import com.dravono.apps.core.ui.base.filter.model.FlatUiFilter
import com.dravono.apps.core.ui.base.filter.model.OptionData
import com.dravono.apps.core.ui.base.filter.model.TreeFilterData
import com.dravono.apps.core.ui.base.filter.model.TreeUiFilter
import com.dravono.apps.core.ui.base.filter.model.UiFilter
import com.dravono.apps.core.ui.base.filter.model.toImmutableTree
import hp.TreeNode
import hp.TreeTraversal
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList

class FilterUiConverter {

    fun convert(filterDataWithSelections: FilterDataWithSelections): UiFilter {
        val filterData = filterDataWithSelections.filterData
        val selectedOptionIds = filterDataWithSelections.selectedOptionIds
        // The when has no else branch, so flat and tree data are the only cases it handles.
        return when (filterData) {
            is FlatFilterData -> toFilterUi(filterData, selectedOptionIds)
            is TreeFilterData -> toTreeFilterUi(filterData, selectedOptionIds)
        }
    }

    private fun toOptionItems(options: Iterable<OptionData>, oldSelectedOptionIds: Set<String>): List<FilterOption> =
        options.map { FilterOption(it.id, it.name, oldSelectedOptionIds.contains(it.id), it.color) }

    private fun toFilterUi(filterData: FlatFilterData, oldSelectedOptionIds: Set<String>): FlatUiFilter {
        val options = toOptionItems(filterData.items, oldSelectedOptionIds).toImmutableList()
        // Header names keep the order of the items and include only the checked ones.
        val namesOfSelectedOptions = options.filter { it.isChecked }.map { it.name }.toImmutableList()
        return FlatUiFilter(
            filterData.id,
            FilterHeader(filterData.title, filterData.displayTitle, namesOfSelectedOptions),
            filterData.type,
            options
        )
    }

    private fun toTreeFilterUi(filter: TreeFilterData, selectedOptionIds: ImmutableSet<String>): TreeUiFilter {
        // Header names come from every node of the depth-first walk that passes
        // getSelectedLeafOptions, so a fully selected parent is named alongside its children. For
        // example, if P has children b and c and {b, c} is selected, P, b and c are all named.
        // With only {b} selected, just b is named.
        val selectedLeafOptions = getSelectedLeafOptions(
            TreeTraversal.dfs(filter.tree).toList(),
            selectedOptionIds
        )
        return TreeUiFilter(
            filter.id,
            FilterHeader(filter.title, filter.displayTitle, selectedLeafOptions.map(OptionData::name).toImmutableList()),
            filter.tree.toImmutableTree { mapNodeToOption(selectedOptionIds, it) }
        )
    }

    // Keeps the selected leaves and the nodes whose children are all selected
    fun getSelectedLeafOptions(
        dfsTree: Iterable<TreeNode<OptionData>>,
        selectedOptionIds: Set<String>
    ): List<OptionData> =
        dfsTree.filter { node ->
            if (node.children.none()) node.value.id in selectedOptionIds
            else node.children.all { it.value.id in selectedOptionIds }
        }
            .map { it.value }

    /**
     * A node is checked only when its own ID is in the set. A parent whose children are all
     * selected stays unchecked unless its own ID is in the set too.
     */
    private fun mapNodeToOption(selectedOptionIds: ImmutableSet<String>, node: OptionData) =
        FilterOption(node.id, node.name, isChecked = node.id in selectedOptionIds)

}
