/*
 * Pairs a long text definition with its text; null or blank text counts as unfilled.
 */
package app.customfield

internal data class LongTextCustomFieldDomainData(
    override val definition: LongTextFieldDefinitionData,
    val text: String?
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = !text.isNullOrBlank()

}
