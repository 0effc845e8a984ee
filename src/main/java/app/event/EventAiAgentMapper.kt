/*
 * Maps an AI-agent query result to AiAssistantEventData.
 */
package app.event

import com.dravono.apps.android.coreapi.EventAiAgentQuery

class EventAiAgentMapper {

    internal fun toAiAssistantData(data: EventAiAgentQuery.Data): AiAssistantEventData {
        return AiAssistantEventData(
            eventId = data.event.id,
            eventSlug = data.event.slug,
            aiAssistantAvailable = data.event.contents.views.any { eventView ->
                eventView.aiAgentEventView != null
            }
        )
    }
}
