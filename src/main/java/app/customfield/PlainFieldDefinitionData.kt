package app.customfield

/** A plain definition (a tree field's): the base fields only. */
data class PlainFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
) : CustomFieldDefinitionData()
