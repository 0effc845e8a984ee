/*
 * Builds a multi-select item that lists every option from the definition, each marked selected
 * when its id is among the field's selected options. It returns null when the definition has no
 * options at all.
 */
package app.formfields

import customfield.MultiSelectCustomFieldDomainData
import customfield.MultiSelectFieldItem
import selection.SelectableOption

class MultiSelectFieldConverter {
    fun convertMultiSelect(field: MultiSelectCustomFieldDomainData): MultiSelectFieldItem? {
        // Selected ids that match no option in the definition are simply dropped. The contains
        // check is linear, so the cost grows with the number of options times the number of
        // selections.
        val selectedIds = field.selectedOptions.map { it.id }
        val options = field
            .definition
            .options
            .map { option ->
                SelectableOption(
                    id = option.id,
                    label = option.label,
                    selected = selectedIds.contains(option.id),
                )
            }

        if (options.isEmpty()) {
            return null
        }

        return MultiSelectFieldItem(
            id = field.definition.base.id,
            name = field.definition.base.name,
            editable = field.definition.base.editable,
            options = options,
            maxSelectable = field.definition.maxCount ?: -1,
            size = field.definition.base.displayName,
        )
    }
}
