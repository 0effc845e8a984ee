package com.dravono.apps.core.data

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.data.repository.SessionDataSource
import kotlinx.coroutines.flow.first

class AnalyticsContextUseCase(
    private val communityRepository: SessionDataSource,
    private val eventRepository: EventDataRepository,
    private val tracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>
) {
    /**
     * Tracks a screen view using the appropriate analytics event based on the [contentContext].
     * It gathers the name of the context (e.g., community or event name) and passes it to the matching provider
     * to generate the event.
     *
     * @param contentContext The current content context (community, event, or none)
     * @param noContextScreenProvider A function that provides the event when no context is present
     * @param communityContextScreenProvider A function that provides the event from the community name when the context is a community.
     * @param eventContextScreenProvider A function that provides the event from the event name when the context is an event.
     */
    suspend fun trackScreen(
        contentContext: ContentContext?,
        noContextScreenProvider: () -> AnalyticsEvent,
        communityContextScreenProvider: (String) -> AnalyticsEvent,
        eventContextScreenProvider: (String) -> AnalyticsEvent,
    ) {
        // A null context tracks the no-context event right away, with no repository lookup.
        if (contentContext == null) {
            tracker.trackScreen(noContextScreenProvider())
            return
        }
        trackViewBaseOnContext(contentContext,
            communityContextScreenProvider,
            eventContextScreenProvider)
    }

    suspend fun trackViewBaseOnContext(contentContext: ContentContext, communityContextScreenProvider: (String) -> AnalyticsEvent, eventContextScreenProvider: (String) -> AnalyticsEvent) {
        // A null result means no name was found or the lookup failed, so nothing is tracked.
        val event = createAnEventBaseOnContext(contentContext, communityContextScreenProvider, eventContextScreenProvider) ?: return
        tracker.trackScreen(event)
    }

    private suspend fun createAnEventBaseOnContext(contentContext: ContentContext, communityContextScreenProvider: (String) -> AnalyticsEvent, eventContextScreenProvider: (String) -> AnalyticsEvent):
            AnalyticsEvent? {
        // Any failure while reading a name drops this screen view instead of reaching the caller.
        return try {
            when (contentContext) {
                is ContentContext.Community -> {
                    // first() takes only the current community name and suspends until the
                    // repository emits one.
                    val communityName = communityRepository.observeCommunityName(contentContext.communityId).first()
                    communityContextScreenProvider(communityName)
                }
                is ContentContext.Event -> {
                    val eventName = eventRepository.observeEventName(contentContext.eventId).first()
                    // A null event name skips tracking rather than sending an event with no name.
                    eventName?.let { eventContextScreenProvider(it) }
                }
            }
        } catch (_: Throwable) {
            null
        }
    }
}
