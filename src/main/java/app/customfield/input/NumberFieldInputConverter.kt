/*
 * Builds the number variant of the custom-field union input for one definition.
 */
package app.customfield.input

import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import graphql.types.v0

class NumberFieldInputConverter {
    fun convert(definitionId: String, number: Int?): Core_CustomFieldUnionInput {
        // A null number yields a null number input, which is still passed through v0.c_2.
        val numberInput = number?.let { Core_CustomFieldNumberInput(value = it) }
        return Core_CustomFieldUnionInput(
            definitionId = definitionId,
            number = v0.c_2(numberInput)
        )
    }
}
