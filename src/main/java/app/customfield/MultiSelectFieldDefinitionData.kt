package app.customfield

/** A multiple select field's definition with its options and how many may be chosen. */
data class MultiSelectFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
    val selectOptions: List<SelectOptionData>,
    val maxChoices: Int?,
) : CustomFieldDefinitionData()
