package fieldmodels

import tree.TreeBuilder

/**
 * Written from its caller (`app.formfields.TreeFieldConverter`): a tree custom field of a form,
 * its definition's id, name and whether it may be edited, and the tree of its chosen values
 * under a placeholder root.
 */
data class TreeCustomField(
    val id: String,
    val name: String,
    val editable: Boolean,
    val tree: TreeBuilder<TreeItem>,
)
