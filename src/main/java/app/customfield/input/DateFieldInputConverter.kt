/*
 * Builds the date variant of the custom-field union input for one definition.
 */
package app.customfield.input

import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import java.time.ZonedDateTime
import graphql.types.v0

class DateFieldInputConverter {
    fun convert(definitionId: String, date: ZonedDateTime?): Core_CustomFieldUnionInput {
        // A null date yields a null date input, which is still passed through v0.c_2.
        val dateInput = date?.let { Core_CustomFieldDateInput(value = it) }
        return Core_CustomFieldUnionInput(
            definitionId = definitionId,
            date = v0.c_2(dateInput)
        )
    }
}
