/*
 * Holds an event's id, slug and whether an AI assistant is available.
 */
package app.event

public data class AiAssistantEventData(
    val eventId: String,
    val eventSlug: String,
    val aiAssistantAvailable: Boolean
)
