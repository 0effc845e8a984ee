/*
 * Pairs a number definition with the number kept as text; blank counts as unfilled.
 */
package app.customfield

internal data class NumberCustomFieldDomainData(
    override val definition: FieldOnlyDefinitionData,
    val number: String?
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = !number.isNullOrBlank()

}
