package exhibitordata

/**
 * The exhibitor memberships of the current user at an event, each with its qualification forms.
 */
data class DataResult<T>(val items: List<T>)
