package app.formfields

import app.customfield.SingleSelectCustomFieldDomainData
import fieldmodels.SingleSelectCustomField
import fieldmodels.SingleSelectOption

/**
 * Builds a single-select field whose selection is an index into the definition's options.
 */
class SingleSelectFieldConverter {
    fun convertSingleSelect(field: SingleSelectCustomFieldDomainData): SingleSelectCustomField? {
        val options = field.definition.options.map { option ->
            SingleSelectOption(
                id = option.id,
                label = option.label,
            )
        }

        // A definition without options gives null.
        if (options.isEmpty()) {
            return null
        }

        // With options a, b, c and b selected, the index is 1. When no option id matches, as with
        // no selection, it is -1.
        val selectedIndex = field
            .selectedOption
            ?.id
            .let { selectedId -> options.indexOfFirst { it.id == selectedId } }

        return SingleSelectCustomField(
            id = field.definition.base.id,
            name = field.definition.base.name,
            editable = field.definition.base.editable,
            options = options,
            selected = selectedIndex,
        )
    }
}
