/*
 * Builds the text variant of the custom-field union input for one definition.
 */
package app.customfield.input

import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import graphql.types.v0

class TextFieldInputConverter {
    fun convert(definitionId: String, textInput: String?): Core_CustomFieldUnionInput {
        // Null and "" both give a null text input. In the else branch, textInput still means the
        // parameter, smart-cast to String.
        val textInput = if (textInput.isNullOrEmpty()) {
            null
        } else {
            Core_CustomFieldTextInput(value = v0.c_2(textInput))
        }
        return Core_CustomFieldUnionInput(
            definitionId = definitionId,
            text = v0.c_2(textInput)
        )
    }
}
