package customfield

/**
 * Written from its callers (`customfield.edit.EditSpinnerViewHolder`): a single choice among
 * [options]; [selectedIndex] below 0 means none is chosen.
 */
data class SpinnerCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val options: List<SelectOption>,
	val selectedIndex: Int,
) : CustomField() {
	override fun isValuePresent(): Boolean = selectedIndex in options.indices
}
