/*
 * Keeps, for each tree filter id, the set of node ids that are expanded, in a map the caller owns
 * and passes into every call; the class itself holds no state. syncExpandedNodes runs when the
 * filter list changes: it drops entries for filters that are gone, then makes sure each tree
 * filter's entry contains its root id. toggleNode flips one node using the tree of the matching
 * filter and writes the new set back for that filter.
 */
package com.dravono.apps.core.ui.base.filter.compose

import com.dravono.apps.core.ui.base.filter.model.FilterOption
import com.dravono.apps.core.ui.base.filter.model.ImmutableParentAwareTree
import com.dravono.apps.core.ui.base.filter.model.TreeUiFilter
import com.dravono.apps.core.ui.base.filter.model.UiFilter
import com.dravono.apps.core.ui.base.filter.model.descendantIds
import com.dravono.apps.core.ui.base.filter.model.subtreeIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

/**
 * Manages expansion and collapse of filter nodes
 */
class FilterExpansionState {

    fun syncExpandedNodes(
        filters: ImmutableList<UiFilter>,
        treeFilterIdsToExpandedNodes: MutableMap<String, ImmutableSet<String>>
    ) {
        val treeFilters = filters.filterIsInstance<TreeUiFilter>()
        // Stale entries are removed first, so the default pass below only touches filters that
        // still exist.
        removeStaleFilters(treeFilters, treeFilterIdsToExpandedNodes)
        ensureDefaultExpanded(treeFilters, treeFilterIdsToExpandedNodes)
    }

    fun toggleNode(
        filters: ImmutableList<UiFilter>,
        treeFilterIdsToExpandedNodes: MutableMap<String, ImmutableSet<String>>,
        filterId: String,
        nodeId: String
    ) {
        // An id with no matching tree filter, including the id of a flat filter, leaves the map
        // unchanged.
        val tree = findFilter(filters, filterId)?.tree ?: return
        val currentSelectedNodes = treeFilterIdsToExpandedNodes[filterId] ?: emptySet()
        // A node already in the set is collapsed and any other node is expanded; with no entry
        // yet, the empty set makes every toggle an expand.
        val expandedNodeIds = if (currentSelectedNodes.contains(nodeId)) {
            collapseNode(currentSelectedNodes, tree, nodeId)
        } else {
            expandNode(currentSelectedNodes, tree, nodeId)
        }
        // The root node always stays expanded
        treeFilterIdsToExpandedNodes[filterId] = (expandedNodeIds + tree.root.data.id).toImmutableSet()
    }

    private fun collapseNode(
        expandedNodeIdsBeforeAction: Set<String>,
        tree: ImmutableParentAwareTree<FilterOption>,
        nodeIdToCollapse: String
    ): Set<String> {
        // Removes the node itself and every id that subtreeIds returns for it.
        return expandedNodeIdsBeforeAction - tree.subtreeIds(nodeIdToCollapse) - nodeIdToCollapse
    }

    private fun expandNode(
        expandedNodeIdsBeforeAction: Set<String>,
        tree: ImmutableParentAwareTree<FilterOption>,
        nodeIdToExpand: String
    ): Set<String> {
        // Adds the node and removes whatever descendantIds returns for it, so those ids are absent
        // from the result even if they were expanded before.
        return expandedNodeIdsBeforeAction - tree.descendantIds(nodeIdToExpand).toSet() + nodeIdToExpand
    }

    private fun findFilter(
        filters: ImmutableList<UiFilter>,
        filterId: String
    ): TreeUiFilter? =
        filters.filterIsInstance<TreeUiFilter>()
            .firstOrNull { it.id == filterId }

    private fun removeStaleFilters(
        treeFilters: Iterable<TreeUiFilter>,
        treeFilterIdsToExpandedNodes: MutableMap<String, ImmutableSet<String>>
    ) {
        val currentFilterIds = treeFilters.map { it.id }.toSet()
        // The difference is a new set, so removing from the map while iterating it does not alter
        // the set being read.
        val staleFilterIds = treeFilterIdsToExpandedNodes.keys - currentFilterIds
        staleFilterIds.forEach { treeFilterIdsToExpandedNodes.remove(it) }
    }

    private fun ensureDefaultExpanded(
        treeFilters: Iterable<TreeUiFilter>,
        treeFilterIdsToExpandedNodes: MutableMap<String, ImmutableSet<String>>
    ) {
        treeFilters.forEach { filter ->
            val existing = treeFilterIdsToExpandedNodes[filter.id]
            val defaultExpandedId = filter.tree.root.data.id
            // An entry that lacks the root id is replaced by the root alone rather than merged:
            // {a, b} becomes {root}, while {root, a} is kept as it is.
            if (existing == null || !existing.contains(defaultExpandedId)) {
                treeFilterIdsToExpandedNodes[filter.id] = persistentSetOf(defaultExpandedId)
            }
        }
    }
}
