/*
 * Pairs a multiple text definition with its texts; filled when any text is non-blank, so [" ", ""]
 * is unfilled.
 */
package app.customfield

internal data class MultipleTextCustomFieldDomainData(
    override val definition: MultipleTextFieldDefinitionData,
    val values: List<String>
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = values.any { it.isNotBlank() }

}
