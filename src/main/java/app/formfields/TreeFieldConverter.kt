/*
 * Builds a TreeCustomField that holds the TreeBuilder itself, including its placeholder root with
 * empty id and text. FieldValueMapper, by contrast, returns only the root's children as nodes.
 */
package app.formfields

import app.customfield.TreeCustomFieldDomainData
import fieldmodels.TreeCustomField
import fieldmodels.TreeItem
import tree.TreeBuilder

internal class TreeFieldConverter {
    /**
     * Each value's paths become one path of TreeItems added under the shared root. An empty values
     * list leaves just the root.
     */
    private fun buildTree(field: TreeCustomFieldDomainData): TreeBuilder<TreeItem> {
        val tree = TreeBuilder(TreeItem("", ""))
        val treeValues = field.values

        for (treeValue in treeValues) {
            val path = treeValue.paths.map { TreeItem(it.pathValue, it.text) }
            tree.addPath(path)
        }

        return tree
    }

    fun convertTree(field: TreeCustomFieldDomainData): TreeCustomField {
        val tree = buildTree(field)

        return TreeCustomField(
            id = field.definition.baseDefinition.id,
            name = field.definition.baseDefinition.name,
            editable = field.definition.baseDefinition.isEditable,
            tree = tree,
        )
    }
}
