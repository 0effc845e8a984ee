/*
 * Result of MeQueryDataMapper: user id, password flag and MeSimpleUser.
 */
package app.connection2

data class MeQueryData(
    val userId: String,
    val hasPassword: Boolean,
    val meSimpleUser: MeSimpleUser
)
