package exhibitordata

/**
 * The user's membership of one exhibitor at an event.
 */
data class ExhibitorMember(val id: String)
