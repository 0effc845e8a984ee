package customfield

/**
 * Written from its callers (`customfield.edit.EditTextCustomFieldViewHolder`, the edit profile's
 * custom-field pages): a one-line text field with its hint and length limit (0 or less: none).
 */
data class TextCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val text: String,
	val hint: String,
	val maxLength: Int,
) : CustomField() {
	override fun isValuePresent(): Boolean = text.isNotBlank()
}
