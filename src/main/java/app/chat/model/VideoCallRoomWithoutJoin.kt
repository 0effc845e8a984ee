package app.chat.model

/** A call room whose join data the server did not give (the user is not let in). */
data class VideoCallRoomWithoutJoin(override val id: String, private val hasEnded: Boolean) : CallRoom() {
    override fun hasEnded(): Boolean = hasEnded
}
