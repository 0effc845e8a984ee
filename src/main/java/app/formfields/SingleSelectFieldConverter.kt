/*
 * Builds a single-select field from the definition's options. Each option's id is its value, or ""
 * when the value is missing, and its label falls back to that value. It returns null when there
 * are no options.
 */
package app.formfields

import app.customfield.SingleSelectCustomFieldDomainData
import fieldmodels.SingleSelectCustomField
import fieldmodels.SingleSelectOption

internal class SingleSelectFieldConverter {
    fun convertSingleSelect(field: SingleSelectCustomFieldDomainData): SingleSelectCustomField? {
        val options = field.definition.selectOptions.map { option ->
            SingleSelectOption(
                id = option.value.orEmpty(),
                label = option.displayName ?: option.value.orEmpty(),
            )
        }

        if (options.isEmpty()) {
            return null
        }

        // Plain let, not ?.let, so a null selection still reaches indexOfFirst. Since option ids
        // are never null, the result is then -1, as it is for an unknown id. With option ids a and
        // b and b selected, the index is 1. When ids repeat, the first match wins.
        val selectedIndex = field
            .selectedOption
            ?.id
            .let { selectedId -> options.indexOfFirst { it.id == selectedId } }

        return SingleSelectCustomField(
            id = field.definition.baseDefinition.id,
            title = field.definition.baseDefinition.name,
            isEditable = field.definition.baseDefinition.isEditable,
            options = options,
            selectedIndex = selectedIndex,
        )
    }
}
