package exhibitordata

/**
 * A qualification form of the user's membership of one exhibitor at an event: its id and field
 * definitions.
 */
data class ExhibitorMember(
    val id: String,
    val fields: List<ExhibitorFieldDefinition>,
)
