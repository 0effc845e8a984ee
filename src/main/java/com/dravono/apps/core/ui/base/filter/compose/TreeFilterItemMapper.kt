/*
 * Turns an immutable filter tree into the flat list of rows to show, given the set of expanded
 * node ids. getVisibleItems takes the nodes from tree.getLeafNodes(), builds a leaf tally for each
 * node in one reverse pass, keeps only nodes whose parent is expanded, and maps each kept node to
 * a TreeFilterItem. The tally sets each row's check state and, on a collapsed branch, a
 * description that lists its checked leaf names.
 */
package com.dravono.apps.core.ui.base.filter.compose

import app.filter.tree.TreeFilterItem
import app.model.CheckState
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.base.filter.model.ExpandState
import com.dravono.apps.core.ui.base.filter.model.FilterOption
import com.dravono.apps.core.ui.base.filter.model.ImmutableParentAwareTree
import com.dravono.apps.core.ui.base.filter.model.ImmutableTreeNode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Maps an immutable filter tree into visible component items for the current UI state. */
internal class TreeFilterItemMapper {
    /** Returns visible items whose parent is currently expanded. */
    fun getVisibleItems(
        tree: ImmutableParentAwareTree<FilterOption>,
        expandedNodeIds: Set<String>,
    ): List<TreeFilterItem> {
        val nodesInDfsOrder = tree.getLeafNodes().toImmutableList()
        // Every node in the list gets an entry here, so the getValue lookup below finds each kept
        // node's id.
        val leafInfoByNodeId = buildLeafInfoMap(nodesInDfsOrder)
        // A node with no entry in parentMap never passes this filter, so such a node never becomes
        // a row.
        return nodesInDfsOrder
            .filter { node -> node.isNodeExpanded(tree, expandedNodeIds) }
            .map { node ->
                toFilterItem(
                    node = node,
                    isExpanded = node.data.id in expandedNodeIds,
                    leafInfo = leafInfoByNodeId.getValue(node.data.id),
                )
            }
            .toList()
    }

    // Build leaf-node selection info for every node.
    // Nodes are in DFS order with each parent before its children, so we iterate in reverse:
    // by the time a branch node is reached, the info of all its children is already in the collection.
    private fun buildLeafInfoMap(nodesInDfsOrder: ImmutableList<ImmutableTreeNode<FilterOption>>): Map<String, LeafInfo> {
        val result = mutableMapOf<String, LeafInfo>()
        for (node in nodesInDfsOrder.reversed()) {
            if (node.isLeaf) {
                result[node.data.id] =
                    LeafInfo(
                        totalLeafs = 1,
                        checkedLeafs = if (node.data.isChecked) 1 else 0,
                        checkedNames = if (node.data.isChecked) listOf(node.data.name) else emptyList(),
                    )
            } else {
                // Children whose ids have no entry are skipped by mapNotNull and add nothing to
                // the tally.
                val childInfos = node.children.mapNotNull { result[it.data.id] }
                result[node.data.id] =
                    LeafInfo(
                        totalLeafs = childInfos.sumOf { it.totalLeafs },
                        checkedLeafs = childInfos.sumOf { it.checkedLeafs },
                        checkedNames = childInfos.flatMap { it.checkedNames },
                    )
            }
        }
        return result
    }

    // Derive the check state from the leaf tally.
    private fun toCheckState(leafInfo: LeafInfo) =
        when {
            // A branch with no leaves has 0 == 0 and counts as CHECKED; with 3 leaves and 3
            // checked it is CHECKED, and with 2 checked it falls through to INDETERMINATE.
            leafInfo.totalLeafs == leafInfo.checkedLeafs -> CheckState.CHECKED
            leafInfo.checkedLeafs > 0 -> CheckState.INDETERMINATE
            else -> CheckState.UNCHECKED
        }

    private fun toFilterItem(
        node: ImmutableTreeNode<FilterOption>,
        isExpanded: Boolean,
        leafInfo: LeafInfo,
    ) = TreeFilterItem(
        id = node.data.id,
        name = node.data.name,
        description =
            if (!isExpanded && !node.isLeaf) {
                // Checked names "A" and "B" join as "A, B"; with none checked, the joined text is
                // blank and goes through nullIfBlankText.
                leafInfo.checkedNames.joinToString().nullIfBlankText()
            } else {
                null
            },
        state = toCheckState(leafInfo),
        level = node.level,
        expandedState =
            when {
                node.isLeaf -> ExpandState.NOT_EXPANDABLE
                // Leaves are tested first, so a leaf id in expandedNodeIds still yields
                // NOT_EXPANDABLE.
                isExpanded -> ExpandState.EXPANDED
                else -> ExpandState.COLLAPSED
            },
    )

    private fun ImmutableTreeNode<FilterOption>.isNodeExpanded(
        tree: ImmutableParentAwareTree<FilterOption>,
        expandedNodeIds: Set<String>,
    ): Boolean {
        // The lookup key is the node itself, not its id.
        val parent = tree.parentMap[this]
        return parent != null && expandedNodeIds.contains(parent.data.id)
    }
}
