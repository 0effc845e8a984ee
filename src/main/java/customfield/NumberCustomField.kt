package customfield

/**
 * Written from its callers (`customfield.edit.EditNumberViewHolder`): a whole number, none when
 * the field is empty.
 */
data class NumberCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val value: Int?,
	val hint: String,
) : CustomField() {
	override fun isValuePresent(): Boolean = value != null
}
