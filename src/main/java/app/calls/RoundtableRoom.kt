package app.calls

/**
 * The video room of a roundtable, as the join mutation returns it for the Vonage provider.
 */
data class RoundtableRoom(
    val apiKey: String,
    val sessionId: String,
    val token: String,
)
