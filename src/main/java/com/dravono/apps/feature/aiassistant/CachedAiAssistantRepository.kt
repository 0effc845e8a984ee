package com.dravono.apps.feature.aiassistant

import com.dravono.apps.core.data.repository.EventDataRepository
import app.event.AiAssistantEventData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

class CachedAiAssistantRepository(
    private val eventRepository: EventDataRepository
) {

    /**
     * Concurrent misses for one id may both load; getOrPut keeps the first value stored.
     */
    private val eventCache = ConcurrentHashMap<String, AiAssistantEventData>()

    // Loads the event data once per event id and serves later requests from the cache.
    suspend fun getAiAssistantEventData(eventId: String): AiAssistantEventData =
        eventCache.getOrPut(eventId) {
            // Only the first emission is cached, so later config changes for this event are not
            // seen. A failed load caches nothing, so the next call retries.
            eventRepository.observeEventConfig(eventId).first()
        }
}
