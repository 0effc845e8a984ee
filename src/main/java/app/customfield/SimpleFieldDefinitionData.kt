package app.customfield

/** A simple field's definition (a URL field's): the base fields only. */
data class SimpleFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
) : CustomFieldDefinitionData()
