package com.dravono.apps.core.ui.base.filter.model

/**
 * Collect all node IDs in a subtree starting from the given root.
 * @param root The root node to start collecting from
 * @param nodeIds The set to add collected IDs to
 */
private fun collectNodeIds(
    root: ImmutableTreeNode<FilterOption>,
    nodeIds: MutableSet<String>,
) {
    // An iterative queue avoids recursion. IDs go into the caller's set, so duplicates collapse.
    val queue = ArrayDeque<ImmutableTreeNode<FilterOption>>()
    queue.add(root)

    while (queue.isNotEmpty()) {
        val node = queue.removeFirst() // Use removeFirst for BFS
        nodeIds.add(node.data.id)
        node.children.forEach { child ->
            queue.add(child)
        }
    }
}

/**
 * Helper function to find a node by ID in the tree.
 * Searches through all nodes to find the one with the matching ID.
 * @param id The ID of the node to find
 * @return The found node, or null if not found
 */
private fun ImmutableParentAwareTree<FilterOption>.findNodeById(id: String): ImmutableTreeNode<FilterOption>? =
    getNodes().find { node -> node.data.id == id }

/**
 * Get all node IDs that belong to the subtree starting from the given node ID
 * @param id The ID of the subtree root
 * @return Set of all node IDs in the subtree (including root), or just the given ID if no such node exists
 */
fun ImmutableParentAwareTree<FilterOption>.subtreeIds(id: String): Set<String> {
    // An ID with no matching node still yields a set containing just that ID.
    val subtreeRoot = findNodeById(id) ?: return setOf(id)
    // The order of the result is not kept.
    val subtreeIds = HashSet<String>()
    collectNodeIds(subtreeRoot, subtreeIds)
    return subtreeIds
}

/**
 * Get IDs of all nodes in the subtrees of the parent's children of the node with the given ID
 * @param nodeId The ID of the node to look up
 * @return Set of node IDs in the subtrees of the node and its siblings, or an empty set if the node or its parent is missing
 */
fun ImmutableParentAwareTree<FilterOption>.descendantIds(nodeId: String): Set<String> {
    // The lookup is a linear BFS scan. If IDs repeat, the first match in BFS order wins.
    val node = findNodeById(nodeId) ?: return emptySet()
    // The root has no parent, so asking about the root also returns an empty set.
    val parent = parentMap[node] ?: return emptySet()
    val siblings = HashSet<String>()
    // The result holds the node, its siblings and every descendant of each.
    parent.children.forEach { child ->
        collectNodeIds(root = child, nodeIds = siblings)
    }
    return siblings
}
