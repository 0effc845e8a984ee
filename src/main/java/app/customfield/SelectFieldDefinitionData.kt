/*
 * Groups multi- and single-select definitions under one sealed type, so a when over them is
 * exhaustive.
 */
package app.customfield

sealed class SelectFieldDefinitionData {
    abstract val definition: CustomFieldDefinitionData

    data class MultiSelectField(override val definition: MultiSelectFieldDefinitionData)  : SelectFieldDefinitionData()
    data class SingleSelectField(override val definition: SingleSelectFieldDefinitionData) : SelectFieldDefinitionData()
}
