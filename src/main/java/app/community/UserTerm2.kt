package app.community

/**
 * UI model of a user term and whether it is required and accepted
 */
data class UserTerm2(
    val id: String,
    val description: String,
    val isRequired: Boolean,
    val isAccepted: Boolean
)
