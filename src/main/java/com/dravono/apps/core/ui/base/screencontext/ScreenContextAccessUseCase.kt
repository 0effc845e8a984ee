package com.dravono.apps.core.ui.base.screencontext

import app.community2.CommunityIdentifier
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.data.repository.SessionDataSource
import kotlinx.coroutines.flow.collectLatest

/**
 * Resolves toolbar titles for screen contexts.
 *
 * Callers provide a [ScreenContext] and receive a [ScreenContextState]. Details missing
 * from the cache are fetched from the repositories and cached.
 */
class ScreenContextAccessUseCase(
    private val screenContextCache: ScreenContextCache,
    private val eventRepository: EventDataRepository,
    private val communityRepository: SessionDataSource
) {

    /**
     * Resolves the title for the given [screenContext].
     *
     * Returns immediately when the cache already holds the name. Otherwise fetches via the
     * appropriate repository and then returns the cached result.
     */
    suspend fun getToolbarTitle(screenContext: ScreenContext): ScreenContextState {
        val cached = screenContextCache.resolveToolbarTitle(screenContext)
        // Only Available returns early. Any other state triggers a fetch.
        if (cached is ScreenContextState.Available)
            return cached

        fetchScreenContextDetails(screenContext)
        // The cache is read again after the fetch. The result is still Unavailable if the fetch
        // stored nothing.
        return screenContextCache.resolveToolbarTitle(screenContext)
    }

    private suspend fun fetchScreenContextDetails(screenContext: ScreenContext) {
        when (screenContext) {
            is ScreenContext.EventId -> fetchEventDetails(screenContext.eventId)
            is ScreenContext.CommunityId -> fetchCommunityDetails(screenContext.communityId)
        }
    }

    private suspend fun fetchEventDetails(eventId: String) {
        // collectLatest suspends until the observed flow completes. Each emitted event replaces
        // the cached entry, so the last emission wins.
        eventRepository.observeEventSummary(eventId).collectLatest { event ->
            cacheScreenContextInfo(screenContextInfo = ScreenContext2.Event(event.id, event.title))
        }
    }

    private suspend fun fetchCommunityDetails(communityId: String) {
        // Same pattern as for events: this returns only when the session flow completes, and the
        // last emitted name is the one cached.
        communityRepository.observeSession(CommunityIdentifier.IdentifierById(communityId)).collectLatest { community ->
            cacheScreenContextInfo(screenContextInfo = ScreenContext2.Community(community.id, community.name))
        }
    }

    private fun cacheScreenContextInfo(screenContextInfo: ScreenContext2) {
        screenContextCache.storeInfo(screenContextInfo = screenContextInfo)
    }
}
