/*
 * Turns a form field definition union into the domain select-field type. It wraps the converted
 * single-select or multiple-select definition in the matching SelectFieldDefinitionData case, and
 * returns null for any other variant.
 */
package form

import app.customfield.CustomFieldDefinitionConverter
import app.customfield.SelectFieldDefinitionData
import com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion

class FieldDefinitionUnionDomainConverter(
    private val fieldDefinitionDomainConverter: CustomFieldDefinitionConverter
) {
    fun convert(definitionUnion: FormFieldDefinitionUnion): SelectFieldDefinitionData? {
        val maybeSelectFieldDefinition = definitionUnion.selectFieldDefinition
        val maybeMultipleSelectFieldDefinition = definitionUnion.multipleSelectFieldDefinition
        // Single-select is checked first, so if both variants are set, the multiple-select one is
        // ignored.
        return when {
            maybeSelectFieldDefinition != null ->
                SelectFieldDefinitionData.SingleSelectField(
                    fieldDefinitionDomainConverter.convertSelect(maybeSelectFieldDefinition)
                )

            maybeMultipleSelectFieldDefinition != null ->
                SelectFieldDefinitionData.MultiSelectField(
                    fieldDefinitionDomainConverter.convertMultipleSelect(maybeMultipleSelectFieldDefinition)
                )

            else -> null

        }
    }
}
