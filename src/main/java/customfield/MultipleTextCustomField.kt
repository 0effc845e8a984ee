package customfield

/**
 * Written from its callers (`customfield.edit.EditMultipleTextViewHolder`): a list of text tags,
 * at most [maxItems] (below 0: no limit), each at most [maxLength] long (0 or less: no limit).
 */
data class MultipleTextCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val tags: List<String>,
	val hint: String,
	val maxItems: Int,
	val maxLength: Int,
) : CustomField() {
	override fun isValuePresent(): Boolean = tags.isNotEmpty()
}
