package app.customfield

/**
 * Root of every definition kind. Each kind exposes the shared base definition.
 */
sealed class CustomFieldDefinitionData {
    abstract val baseDefinition: BaseFieldDefinitionData

    /**
     * Written from its caller (`VisibleFieldFilter`): whether the field shows while empty. No field
     * definition the backend serves carries a visibility, so none is always visible.
     */
    open val visibility: FieldVisibility get() = FieldVisibility(isAlwaysVisible = false)
}

/** Written from its caller (`VisibleFieldFilter`): a definition's visibility. */
data class FieldVisibility(val isAlwaysVisible: Boolean)
