/*
 * A single-select field's value; it is filled exactly when an option is selected, and this is
 * fixed at construction.
 */
package app.customfield

internal data class SingleSelectCustomFieldDomainData(
    override val definition: SingleSelectFieldDefinitionData,
    val selectedOption: FormOption?
) : CustomFieldDomainData() {

    private val selected = selectedOption != null
    override val isFilled: Boolean get() = selected

}
