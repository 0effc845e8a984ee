package app.customfield

/** A single select field's definition with its options, in the API's order. */
data class SingleSelectFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
    val selectOptions: List<SelectOptionData>,
) : CustomFieldDefinitionData()
