/*
 * Date field whose presence depends only on the date, not on the text.
 */
package customfield

import customfield.CustomField as ValueCustomField
import java.time.ZonedDateTime

data class DateCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val date: ZonedDateTime?,
	val text: String,
) : ValueCustomField() {

	/**
	 * This is computed once at construction, so a null date with non-empty text still reports no
	 * value.
	 */
	private val hasValue = date != null
	override fun isValuePresent() = hasValue
}
