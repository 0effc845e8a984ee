package app.calls

/** The video room of a roundtable: what the call SDK needs to join it. */
data class RoundtableRoom(
    val apiKey: String,
    val sessionId: String,
    val token: String,
)
