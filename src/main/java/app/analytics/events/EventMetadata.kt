package app.analytics.events

/**
 * Data class which contains the metadata of an event: its session id, timestamp and
 * additional custom keys.
 */
data class EventMetadata @JvmOverloads constructor(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String> = emptyMap()
)
