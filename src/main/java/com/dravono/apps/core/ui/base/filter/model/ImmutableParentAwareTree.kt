package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Immutable tree structure with built-in parent mapping for O(1) navigation.
 * Builds a parent map during construction.
 */
data class ImmutableParentAwareTree<T>(
    val root: ImmutableTreeNode<T>,
) {
    /** O(1) parent lookup map built during construction */
    val parentMap: ImmutableMap<ImmutableTreeNode<T>, ImmutableTreeNode<T>?> = buildParentMap(root)

    /** Get all nodes in BFS order */
    fun getNodes(): Sequence<ImmutableTreeNode<T>> = root.asBfsSequence()

    /** Get all leaf nodes */
    fun getLeafNodes(): Sequence<ImmutableTreeNode<T>> = root.asDfsSequence()

    /**
     * The root maps to null. A null lookup therefore means either the root or a node that is not
     * in the tree.
     */
    companion object {
        /** Build the parent map by walking the tree from the root */
        private fun <T> buildParentMap(root: ImmutableTreeNode<T>): ImmutableMap<ImmutableTreeNode<T>, ImmutableTreeNode<T>?> {
            // LinkedHashMap keeps insertion order, which here is depth-first preorder.
            val parentMap = LinkedHashMap<ImmutableTreeNode<T>, ImmutableTreeNode<T>?>()
            addToParentMap(parentMap, root, null)
            return parentMap.toImmutableMap()
        }

        private fun <T> addToParentMap(
            parentMap: MutableMap<ImmutableTreeNode<T>, ImmutableTreeNode<T>?>,
            node: ImmutableTreeNode<T>,
            parent: ImmutableTreeNode<T>?,
        ) {
            // The parent is recorded before descending into the children. Recursion depth equals
            // tree depth.
            parentMap[node] = parent
            node.children.forEach { child ->
                addToParentMap(parentMap, child, node)
            }
        }
    }
}
