/*
 * Pairs a multi-select definition with its chosen options; filled when any option is chosen.
 */
package app.customfield

internal data class MultiSelectCustomFieldDomainData(
    override val definition: MultiSelectFieldDefinitionData,
    val selected: List<FormOption>
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = selected.isNotEmpty()

}
