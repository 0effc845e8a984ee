package app.formfields

import customfield.CustomField
import app.customfield.TreeValue
import jalritec.SimpleNode
import fieldmodels.TreeItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tree.TreeBuilder
import java.time.format.DateTimeFormatter

/**
 * Builds display fields from custom field values. Missing text, date and number values become
 * empty strings.
 */
class FieldValueMapper(
    private val mediaFieldValueConverter: MediaValueFactory,
) {
    /**
     * Every value's path is added under a placeholder root with empty id and text. Only the root's
     * children are returned, so the placeholder itself never shows as a node.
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
     * Nodes are named by the path value (id), not its text. Children are converted recursively, so
     * depth follows the longest path.
     */
    private fun buildTreeNode(node: TreeBuilder<TreeItem>): SimpleNode {
        return SimpleNode(
            name = node.value.id,
            children = node.children
                .map(::buildTreeNode)
                .toImmutableList(),
            )
    }

    /**
     * The field's name, not its id, labels the display field. Text and long text both become the
     * same basic text field.
     */
    fun convertFieldValue(
        field: CustomField,
        dateFormatter: DateTimeFormatter,
    ): jalritec.CustomField {
        return when (field) {
            is CustomField.TextField -> {
                jalritec.CustomField.TextBasicCustomField(
                    name = field.base.name,
                    text = field.value ?: "",
                )
            }
            is CustomField.LongTextField -> {
                jalritec.CustomField.TextBasicCustomField(
                    name = field.base.name,
                    text = field.value ?: "",
                )
            }
            is CustomField.DateField -> {
                // A missing date gives "", not a formatted placeholder.
                val text = field.date?.let(dateFormatter::format) ?: ""
                jalritec.CustomField.TextBasicCustomField(
                    name = field.base.name,
                    text = text,
                )
            }
            is CustomField.NumberField -> {
                jalritec.CustomField.TextBasicCustomField(
                    name = field.base.name,
                    text = (field.number ?: "").toString(),
                )
            }
            is CustomField.UrlField -> {
                jalritec.CustomField.UrlBasicCustomField(
                    name = field.base.name,
                    url = field.value ?: "",
                )
            }
            is CustomField.TagField -> {
                jalritec.CustomField.TagBasicCustomField(
                    name = field.base.name,
                    tags = field.values.toImmutableList(),
                )
            }
            is CustomField.SingleSelectField -> {
                jalritec.CustomField.TagBasicCustomField(
                    name = field.base.name,
                    tags = listOf(field.selectedOption?.label).toImmutableList(),
                )
            }
            is CustomField.MultiSelectField -> {
                jalritec.CustomField.TagBasicCustomField(
                    name = field.base.name,
                    tags = field.selectedOptions
                        .map { it.label }
                        .toImmutableList(),
                )
            }
            is CustomField.MediaField -> {
                jalritec.CustomField.MediaBasicCustomField(
                    name = field.base.name,
                    media = field.value?.let {
                        mediaFieldValueConverter.createMediaValue(
                            url = it.url,
                            mimeType = it.mimeType,
                        )
                    },
                )
            }
            is CustomField.TreeField -> {
                jalritec.CustomField.TreeBasicCustomField(
                    name = field.base.name,
                    nodes = buildTree(field.values),
                )
            }
        }
    }
}
