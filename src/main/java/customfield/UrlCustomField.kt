package customfield

/**
 * Written from its callers (`customfield.edit.UrlCustomFieldViewHolder`): a link field; a cleared
 * one holds no url.
 */
data class UrlCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val url: String?,
	val hint: String,
) : CustomField() {
	override fun isValuePresent(): Boolean = !url.isNullOrBlank()
}
