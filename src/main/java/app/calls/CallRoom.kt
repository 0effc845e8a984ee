/*
 * Room identifier paired with its creator, which may be absent.
 */
package app.calls

data class CallRoom(
    val id: String,
    val createdBy: RoomCreator?
)
