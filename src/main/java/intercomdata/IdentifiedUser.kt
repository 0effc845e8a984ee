package intercomdata

/**
 * A signed-in user as the support messenger knows them: id, identity hash, name and email.
 */
data class IdentifiedUser(
    val userId: String,
    val hash: String,
    val name: String?,
    val email: String?,
)
