package app.customfield

/** The definition of another kind of field (a media field's): the base fields only. */
data class OtherFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
) : CustomFieldDefinitionData()
