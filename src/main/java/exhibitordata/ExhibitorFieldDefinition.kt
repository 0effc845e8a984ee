package exhibitordata

import app.customfield.BaseFieldDefinitionData
import customfield.SelectOption

/** A field of an exhibitor's qualification form, one kind per field type. */
sealed class ExhibitorFieldDefinition {
    data class SingleSelect(val data: SelectFieldData) : ExhibitorFieldDefinition()

    data class MultiSelect(val data: SelectFieldData) : ExhibitorFieldDefinition()

    data class Radio(val data: SelectFieldData) : ExhibitorFieldDefinition()

    data class Checkbox(val data: SelectFieldData) : ExhibitorFieldDefinition()
}

/** What each field kind carries: the shared definition fields, its text and its options. */
data class SelectFieldData(
    val base: BaseFieldDefinitionData,
    val text: String?,
    val options: List<SelectOption>,
)
