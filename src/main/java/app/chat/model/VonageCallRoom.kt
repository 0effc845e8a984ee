package app.chat.model

/** A call room of the Vonage video service, with what a participant needs to join it. */
data class VonageCallRoom(
    override val id: String,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    private val hasEnded: Boolean,
) : CallRoom() {
    override fun hasEnded(): Boolean = hasEnded
}
