package app.customfield

/**
 * Wraps a select definition so that single and multi cases can be matched exhaustively.
 */
internal sealed class SelectFieldDefinitionData {
    abstract val definition: CustomFieldDefinitionData

    internal data class MultiSelectField(override val definition: MultiSelectFieldDefinitionData)  : SelectFieldDefinitionData()
    internal data class SingleSelectField(override val definition: SingleSelectFieldDefinitionData) : SelectFieldDefinitionData()
}
