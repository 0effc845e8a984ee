package customfield

/**
 * Written from its callers (`customfield.edit.CustomFieldAdapter`): a field of a kind the editor
 * cannot edit.
 */
data class UnsupportedCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
) : CustomField() {
	override fun isValuePresent(): Boolean = false
}
