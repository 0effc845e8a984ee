/*
 * Creator of a call room: user id and optional external user.
 */
package app.calls

data class RoomCreator(
    val userId: String,
    val user: ExternalUser?
)
