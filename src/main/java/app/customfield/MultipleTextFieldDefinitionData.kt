package app.customfield

/** A multiple text field's definition: the length of each text and how many texts. */
data class MultipleTextFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
    val maxCharacters: Int?,
    val maxChoices: Int?,
) : CustomFieldDefinitionData()
