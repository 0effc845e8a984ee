/*
 * Text field definition carrying an optional maxCharacters copied from the API.
 */
package app.customfield

data class TextCustomFieldDefinitionData(
    override val baseDefinition: BaseFieldDefinitionData,
    val maxCharacters: Int?,
) : CustomFieldDefinitionData()
