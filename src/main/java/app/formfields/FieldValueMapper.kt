/*
 * Converts a CustomField into the jalritec display variant for its kind. Text, phone, date and
 * number become text fields, link becomes a URL field, and string lists and selections become tag
 * fields. Media goes through MediaValueFactory and tree selections become a node tree. Missing
 * values turn into empty strings or lists, except media, whose value stays null.
 */
package app.formfields

import app.customfield.CustomField
import app.customfield.TreeValue
import jalritec.SimpleNode
import fieldmodels.TreeItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tree.TreeBuilder
import java.time.format.DateTimeFormatter

class FieldValueMapper(
    private val mediaFieldValueConverter: MediaValueFactory,
) {
    /**
     * Each TreeValue contributes one path of TreeItems, built from pathValue and text, under a
     * root whose id and text are empty. The root is only a holder and is not returned; the caller
     * gets its children as top-level nodes.
     */
    private fun buildTree(treeValues: List<TreeValue>): ImmutableList<SimpleNode> {
        val tree = TreeBuilder(TreeItem("", ""))

        for (treeValue in treeValues) {
            val path = treeValue.paths.map { TreeItem(it.pathValue, it.text) }
            tree.addPath(path)
        }

        return tree.children
            .map(::buildTreeNode)
            .toImmutableList()
    }

    /**
     * Builds the node recursively, to the depth of the longest path. Only the item's id becomes
     * the node name, and its text is not carried over.
     */
    private fun buildTreeNode(node: TreeBuilder<TreeItem>): SimpleNode {
        return SimpleNode(
            name = node.value.id,
            children = node.children
                .map(::buildTreeNode)
                .toImmutableList(),
            )
    }

    fun convertFieldValue(
        field: CustomField,
        dateFormatter: DateTimeFormatter,
    ): jalritec.CustomField {
        return when (field) {
            is CustomField.Text -> {
                jalritec.CustomField.TextBasicCustomField(
                    title = field.definition.name,
                    text = field.text ?: "",
                )
            }
            is CustomField.Phone -> {
                jalritec.CustomField.TextBasicCustomField(
                    title = field.definition.name,
                    text = field.phone ?: "",
                )
            }
            is CustomField.Date -> {
                // The date is formatted with the caller's formatter, and a null date gives an
                // empty string.
                val text = field.date?.let(dateFormatter::format) ?: ""
                jalritec.CustomField.TextBasicCustomField(
                    title = field.definition.name,
                    text = text,
                )
            }
            is CustomField.Number -> {
                // The value and the empty-string fallback both go through toString. For example, a
                // value of 42 gives "42" and null gives "".
                jalritec.CustomField.TextBasicCustomField(
                    title = field.definition.name,
                    text = (field.value ?: "").toString(),
                )
            }
            is CustomField.Link -> {
                jalritec.CustomField.UrlBasicCustomField(
                    title = field.definition.name,
                    url = field.url ?: "",
                )
            }
            is CustomField.StringList -> {
                jalritec.CustomField.TagBasicCustomField(
                    title = field.definition.name,
                    values = field.values.toImmutableList(),
                )
            }
            is CustomField.SingleSelect -> {
                // With no selection, listOfNotNull yields an empty tag list rather than a list
                // holding a null.
                jalritec.CustomField.TagBasicCustomField(
                    title = field.definition.name,
                    values = listOfNotNull(field.selectedOption?.label).toImmutableList(),
                )
            }
            is CustomField.MultiSelect -> {
                jalritec.CustomField.TagBasicCustomField(
                    title = field.definition.name,
                    values = field.selectedOptions
                        .map { it.label }
                        .toImmutableList(),
                )
            }
            is CustomField.Media -> {
                // When the field has no file, value is null. Otherwise the mime type decides
                // between an image and a file source.
                jalritec.CustomField.MediaBasicCustomField(
                    title = field.definition.name,
                    value = field.file?.let {
                        mediaFieldValueConverter.createMediaValue(
                            url = it.url,
                            mimeType = it.mimeType,
                        )
                    },
                )
            }
            is CustomField.Tree -> {
                jalritec.CustomField.TreeBasicCustomField(
                    title = field.definition.name,
                    nodes = buildTree(field.selectedValues),
                )
            }
        }
    }
}
