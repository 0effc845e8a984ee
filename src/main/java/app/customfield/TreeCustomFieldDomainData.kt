/*
 * Tree field values for a plain definition; filled when at least one value exists.
 */
package app.customfield

internal data class TreeCustomFieldDomainData(
    override val definition: PlainFieldDefinitionData,
    val values: List<TreeValue>
) : CustomFieldDomainData() {

    private val filled = values.isNotEmpty()
    override val isFilled: Boolean get() = filled

}
