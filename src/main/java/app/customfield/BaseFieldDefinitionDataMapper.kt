/*
 * Copies a generated API base field definition into BaseFieldDefinitionData field by field,
 * including its nested section; CustomFieldDefinitionConverter calls convert for every definition
 * kind.
 */
package app.customfield

import com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition

internal class BaseFieldDefinitionDataMapper {

    /**
     * A null section maps to null, so definitions without one keep section absent.
     */
    private fun convertSection(section: BaseFieldDefinition.Section?): BaseFieldDefinitionData.Section? {
        return if (section != null) BaseFieldDefinitionData.Section(
            description = section.description,
            id = section.id,
            name = section.name
        ) else null
    }

    fun convert(fieldDefinition: BaseFieldDefinition): BaseFieldDefinitionData {
        return BaseFieldDefinitionData(
            id = fieldDefinition.id,
            name = fieldDefinition.name,
            placeholder = fieldDefinition.placeholder,
            section = convertSection(fieldDefinition.section),
            isEditable = fieldDefinition.isEditable,
        )
    }

}
