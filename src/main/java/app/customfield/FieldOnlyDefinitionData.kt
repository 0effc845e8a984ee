package app.customfield

/** A field-only definition (a number field's): the base fields only. */
data class FieldOnlyDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
) : CustomFieldDefinitionData()
