/*
 * Shows a list of filters as a lazy column of headers, checkbox rows, tag groups and tree items,
 * and passes every check change to the caller as a filter id, option id and checked flag.
 * Expansion of each filter is kept in one state map, and open tree nodes in another that
 * FilterExpansionState keeps in step with the filters. A generator turns the filters and both maps
 * into flat entries. It runs again whenever the filters or either map changes. When there are more
 * than two filters, only one filter stays expanded at a time.
 */
package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.dravono.apps.core.ui.base.filter.model.UiFilter
import com.dravono.apps.core.ui.compose.components.CheckBoxRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.Dispatchers

@Composable
fun FiltersListComponent(
    modifier: Modifier = Modifier,
    filters: ImmutableList<UiFilter>,
    onItemCheckedChange: ((filterId: String, optionId: String, isChecked: Boolean) -> Unit),
) {
    val expandedState = remember { mutableStateMapOf<String, Boolean>() }
    // Rebuilt when filters changes, so the fallback for filters with no stored entry uses the
    // current list size.
    val isExpanded =
        remember(filters) { { filterId: String -> isFilterExpanded(expandedState, filters, filterId) } }
    // onExpandToggle is remembered only once, so it reads this holder to reach the lambda built
    // for the current filters.
    val latestIsExpanded by rememberUpdatedState(isExpanded)

    val latestFilters by rememberUpdatedState(filters)
    val onExpandToggle = remember {
        { filterId: String ->
            toggleFilterExpanded(
                expandedState = expandedState,
                isExpanded = latestIsExpanded,
                filters = latestFilters,
                filterId = filterId,
            )
        }
    }
    val treeFiltersToExpandedNodes = remember { mutableStateMapOf<String, ImmutableSet<String>>() }
    val filterExpansion = remember { FilterExpansionState() }
    // Runs the node sync during composition only when filters is a new value, and applies all of
    // its map writes as one snapshot.
    remember(filters) {
        Snapshot.withMutableSnapshot { filterExpansion.syncExpandedNodes(filters, treeFiltersToExpandedNodes) }
    }
    val onNodeToggle = remember {
        { filterId: String, nodeId: String ->
            Snapshot.withMutableSnapshot {
                // Gets latestFilters because this lambda is created once and would otherwise keep
                // the first list.
                filterExpansion.toggleNode(
                    filters = latestFilters,
                    treeFilterIdsToExpandedNodes = treeFiltersToExpandedNodes,
                    filterId = filterId,
                    nodeId = nodeId,
                )
            }
        }
    }

    val generator = rememberFilterListGenerator()

    // The keys are content copies of the maps, and reading them here subscribes to changes. For
    // example, toggling filter a turns {} into {a=true}, so the key changes and the producer
    // starts again.
    val itemsState = produceState<List<FilterEntry>>(
        initialValue = emptyList(),
        key1 = filters,
        key2 = expandedState.toMap(),
        key3 = treeFiltersToExpandedNodes.toMap(),
    ) {
        value = generator.generateList(
            filters = filters,
            isExpanded = latestIsExpanded,
            treeFilterIdToExpandedNodeIds = treeFiltersToExpandedNodes,
        )
    }

    // Items are keyed by item.key so that animateItem can follow an entry when expansion adds or
    // removes the rows around it.
    LazyColumn(
        modifier = modifier,
        content = {
            itemsIndexed(
                items = itemsState.value,
                key = { _, item -> item.key },
                contentType = { _, item -> item.type },
                itemContent = { index, item ->
                    val itemModifier = Modifier.animateItem()
                    val showDivider = index > 0
                    when (item) {
                        is FilterEntry.Header -> {
                            // Every entry except the first gets a divider.
                            FilterHeaderComponent(
                                itemModifier,
                                item.header,
                                item.expanded,
                                showDivider,
                                { onExpandToggle(item.filterId) },
                            )
                        }

                        is FilterEntry.ListOption -> {
                            CheckBoxRow(
                                itemModifier,
                                item.option.name,
                                item.option.isChecked,
                                { isChecked: Boolean ->
                                    onItemCheckedChange(item.filterId, item.option.id, isChecked)
                                },
                            )
                        }

                        is FilterEntry.Tags -> {
                            TagFilterComponent(
                                itemModifier,
                                item.tags,
                                { checkedId: String, isChecked: Boolean ->
                                    onItemCheckedChange(item.filterId, checkedId, isChecked)
                                },
                            )
                        }

                        is FilterEntry.TreeOption -> {
                            TreeFilterItemComponent(
                                itemModifier,
                                item.treeItem,
                                { checkedId: String, isChecked: Boolean ->
                                    onItemCheckedChange(item.filterId, checkedId, isChecked)
                                },
                                { nodeId: String -> onNodeToggle(item.filterId, nodeId) },
                            )
                        }
                    }
                },
            )
        },
    )
}

private fun isFilterExpanded(
    expandedState: SnapshotStateMap<String, Boolean>,
    filters: ImmutableList<UiFilter>,
    filterId: String,
): Boolean {
    // An explicit entry wins. Otherwise, with two filters and no entry the filter is expanded, and
    // with three it is collapsed.
    return expandedState[filterId] ?: isSmallFilterList(filters)
}

// Small filter lists are expanded by default and may stay expanded together.
private fun isSmallFilterList(filters: Collection<UiFilter>): Boolean =
    filters.size <= 2

@Composable
private fun rememberFilterListGenerator(): FilterListGenerator {
    // The composition local is read outside remember, and the generator is created once per
    // composition whatever mode comes later.
    val isInspectionMode = LocalInspectionMode.current
    return remember {
        // In inspection mode the generator gets its own dispatcher.
        if (isInspectionMode) {
            FilterListGenerator(
                ioDispatcher = Dispatchers.IO,
            )
        } else {
            FilterListGenerator()
        }
    }
}

private fun toggleFilterExpanded(
    expandedState: SnapshotStateMap<String, Boolean>,
    isExpanded: (String) -> Boolean,
    filters: Collection<UiFilter>,
    filterId: String,
) {
    // Goes through isExpanded, so a filter that is expanded only by the small-list default counts
    // as expanded and the first tap collapses it.
    val wasExpanded = isExpanded(filterId)
    val newExpanded = !wasExpanded
    // Expanding in a list of three or more drops every stored entry. For example, with {a=true},
    // expanding b leaves {b=true}, and a falls back to collapsed. Collapsing never clears the map,
    // and small lists keep every entry.
    if (newExpanded && !isSmallFilterList(filters)) {
        expandedState.clear()
    }
    expandedState[filterId] = newExpanded
}
