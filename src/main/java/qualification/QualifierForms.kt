package qualification

/**
 * One qualification form an exhibitor member can fill for a connection at an event (what
 * ListQualifierFormsWithConnectionInfoQuery returns per form): its id, and whether the user has
 * already qualified the connection on it. The query holds no declined state, so none is declined.
 */
data class QualifierForms(
    val id: String,
    val isAccepted: Boolean,
    val isDeclined: Boolean,
)
