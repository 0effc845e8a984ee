package app.customfield

/**
 * Root of every definition kind. Each kind exposes the shared base definition.
 */
sealed class CustomFieldDefinitionData {
    abstract val baseDefinition: BaseFieldDefinitionData
}
