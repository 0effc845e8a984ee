package app.customfield

/**
 * Fields shared by every custom field definition, whatever its kind.
 */
data class BaseFieldDefinitionData(
    val id: String,
    val name: String,
    val placeholder: String?,
    val section: Section?,
    val isEditable: Boolean,
) {

    // Label shown for the field: the placeholder, or the name when there is none.
    val displayName = placeholder ?: name

    data class Section(
        val description: String?,
        val id: String,
        val name: String,
    )

}
