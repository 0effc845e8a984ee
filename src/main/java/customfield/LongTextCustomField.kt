package customfield

data class LongTextCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val text: String,
	val hint: String,
	val maxLength: Int
) : CustomField() {
	private val isFullWidth = true
	/**
	 * Blank text such as spaces counts as no value, and the result is fixed when the object is
	 * constructed.
	 */
	private val hasValue = text.isNotBlank()
	override fun isValuePresent(): Boolean {
		return hasValue
	}
}
