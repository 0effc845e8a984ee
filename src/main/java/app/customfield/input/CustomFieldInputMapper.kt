/*
 * Converts a FieldValue into the Core_CustomFieldUnionInput for the core API. Text, number and
 * date values go to the injected converters, and choices and text lists are built here. Each
 * branch sets the definitionId plus only its own union slot.
 */
package app.customfield.input

import app.customfield.FieldValue
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import graphql.types.v0

class CustomFieldInputMapper(
    private val textFieldConverter: TextFieldInputConverter,
    private val numberFieldConverter: NumberFieldInputConverter,
    private val dateFieldConverter: DateFieldInputConverter,
) {
    fun map(input: FieldValue): Core_CustomFieldUnionInput {
        // There is no else branch, so each new FieldValue subtype must get a case here or
        // compilation fails.
        return when (input) {
            is FieldValue.Text -> textFieldConverter.convert(input.definitionId, input.value)
            is FieldValue.Number -> numberFieldConverter.convert(input.definitionId, input.value)
            is FieldValue.Date -> dateFieldConverter.convert(input.definitionId, input.date)
            is FieldValue.Choices -> Core_CustomFieldUnionInput(
                definitionId = input.definitionId,
                choices = v0.c_2(
                    Core_CustomFieldChoicesInput(keys = input.keys)
                )
            )
            is FieldValue.Texts -> Core_CustomFieldUnionInput(
                input.definitionId,
                texts = v0.c_2(
                    listOf(Core_CustomFieldTextsInput(values = v0.c_2(input.values)))
                )
            )
        }
    }
}
