package app.customfield

/** A date field's definition: the base fields only. */
data class DateFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
) : CustomFieldDefinitionData()
