package app.customfield

/** A long text field's definition; maxCharacters as received, null kept. */
data class LongTextFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
    val maxCharacters: Int?,
) : CustomFieldDefinitionData()
