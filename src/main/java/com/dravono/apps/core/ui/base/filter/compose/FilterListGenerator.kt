/*
 * Flattens a list of filters into the sequence of entries a list UI renders: a header for every
 * filter, followed by that filter's items only when it is expanded. Flat filters add tag or option
 * entries according to their type, and tree filters add whatever TreeFilterItemMapper reports as
 * visible for that filter's expanded node ids.
 */
package com.dravono.apps.core.ui.base.filter.compose

import com.dravono.apps.core.ui.base.filter.model.FilterType
import com.dravono.apps.core.ui.base.filter.model.FlatUiFilter
import com.dravono.apps.core.ui.base.filter.model.TreeUiFilter
import com.dravono.apps.core.ui.base.filter.model.UiFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilterListGenerator(
    private val treeGenerator: TreeFilterItemMapper = TreeFilterItemMapper(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun generateList(
        filters: Collection<UiFilter>,
        isExpanded: (filterId: String) -> Boolean,
        treeFilterIdToExpandedNodeIds: Map<String, Set<String>>
    ): ImmutableList<FilterEntry> = withContext(ioDispatcher) {
        val result = buildList {
            filters.forEach { filter ->
                val isFilterExpanded = isExpanded(filter.id)
                add(
                    FilterEntry.Header(
                        filterId = filter.id,
                        expanded = isFilterExpanded,
                        header = filter.header
                    )
                )
                // Example: two filters where only the first is expanded and holds three list
                // options give Header, three ListOption entries, then Header, five entries in all.
                if (isFilterExpanded) {
                    appendFilterItems(filter, this, treeFilterIdToExpandedNodeIds)
                }
            }
        }
        result.toImmutableList()
    }

    private fun appendFilterItems(
        filter: UiFilter,
        mutableList: MutableList<FilterEntry>,
        treeFilterIdToExpandedNodeIds: Map<String, Set<String>>
    ) {
        when (filter) {
            is FlatUiFilter -> when (filter.type) {
                FilterType.TAGS -> {
                    // Tags become a single entry holding all items, whereas multiple choice below
                    // adds one entry per option.
                    mutableList.add(FilterEntry.Tags(filterId = filter.id, tags = filter.items))
                }

                FilterType.LIST_MULTIPLE_CHOICE -> {
                    filter.items.forEach { option ->
                        mutableList.add(FilterEntry.ListOption(filterId = filter.id, option = option))
                    }
                }
            }

            is TreeUiFilter -> {
                // A tree filter with no entry in the map is passed an empty set of expanded ids.
                val expandedNodeIds = treeFilterIdToExpandedNodeIds[filter.id] ?: emptySet()
                treeGenerator.getVisibleItems(
                    tree = filter.tree,
                    expandedNodeIds = expandedNodeIds
                ).forEach { item ->
                    mutableList.add(FilterEntry.TreeOption(filterId = filter.id, treeItem = item))
                }
            }
        }
    }
}
