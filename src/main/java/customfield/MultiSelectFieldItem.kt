package customfield

import ui.multiselect.SelectableItem

/**
 * Written from its callers (`customfield.edit.EditMultiSelectCustomFieldViewHolder`): a choice of
 * several among [items], at most [maxCount] (0 or less: no limit); [label] is the text of the
 * field's select box.
 */
data class MultiSelectFieldItem(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val label: String,
	val items: List<SelectableItem<String>>,
	val maxCount: Int,
) : CustomField() {
	/** The chosen items, in the options' order. */
	val selectedItems: List<SelectableItem<String>>
		get() = items.filter { it.selected }

	override fun isValuePresent(): Boolean = items.any { it.selected }
}
