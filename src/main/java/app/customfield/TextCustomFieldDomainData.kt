/*
 * A text field's value; null, empty or whitespace-only text counts as not filled.
 */
package app.customfield

internal data class TextCustomFieldDomainData(
    override val definition: TextCustomFieldDefinitionData,
    val text: String?
) : CustomFieldDomainData() {

    private val hasText = !text.isNullOrBlank()
    override val isFilled: Boolean get() = hasText

}
