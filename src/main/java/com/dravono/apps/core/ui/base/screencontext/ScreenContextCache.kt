/*
 * Keeps the known name for each event ID and each community ID in two lists. It maps a
 * ScreenContext to an Available section title, or to Unavailable when no name is stored. storeInfo
 * removes any entry with the same ID before appending, so each list holds at most one entry per ID
 * and lookups take the first match. Writes are synchronized on the cache instance.
 */
package com.dravono.apps.core.ui.base.screencontext

import app.ui.model.SectionKind
import com.dravono.apps.core.ui.base.screencontext.ScreenContext2.Community as CommunityInfo
import com.dravono.apps.core.ui.base.screencontext.ScreenContext2.Event as EventInfo

/**
 * Cache for screen context information, looked up by entity ID.
 */
class ScreenContextCache {

    /**
     * Entries are appended, so the most recently stored info is last. Lookups are linear scans.
     */
    private val eventInfos = mutableListOf<EventInfo>()
    private val communityInfos = mutableListOf<CommunityInfo>()

    /**
     * Returns a [ScreenContextState] for the given [screenContext] without triggering a fetch.
     *
     * [ScreenContextState.Available] when the name is already cached.
     * [ScreenContextState.Unavailable] otherwise. Use
     * [com.dravono.apps.core.ui.base.screencontext.ScreenContextAccessUseCase.getToolbarTitle]
     * to trigger a fetch when the entry is not yet cached.
     */
    fun resolveToolbarTitle(
        screenContext: ScreenContext
    ): ScreenContextState = when (screenContext) {
        is ScreenContext.EventId -> findEventName(screenContext.eventId)
            ?.let { name -> ScreenContextState.Available(SectionKind.EventSection(name)) }
            ?: ScreenContextState.Unavailable

        is ScreenContext.CommunityId -> findCommunityName(screenContext.communityId)
            ?.let { name -> ScreenContextState.Available(SectionKind.CommunitySection(name)) }
            ?: ScreenContextState.Unavailable
    }

    /**
     * Example: storing Community("c1", "B") after Community("c1", "A") removes the old entry, so
     * findCommunityName("c1") then returns "B".
     */
    fun storeInfo(screenContextInfo: ScreenContext2) {
        synchronized(lock = this) {
            when (screenContextInfo) {
                is CommunityInfo -> {
                    communityInfos.removeAll { it.isSameCommunityInfo(screenContextInfo) }
                    communityInfos += screenContextInfo
                }
                is EventInfo -> {
                    eventInfos.removeAll { it.isSameEventInfo(screenContextInfo) }
                    eventInfos += screenContextInfo
                }
            }
        }
    }

    /**
     * Returns null when the ID was never stored, which resolveToolbarTitle turns into Unavailable.
     */
    private fun findCommunityName(communityId: String): String? =
        communityInfos.firstOrNull { it.isMatching(communityId) }?.communityName

    private fun findEventName(eventId: String): String? =
        eventInfos.firstOrNull { it.isMatching(eventId) }?.eventName

    private fun CommunityInfo.isMatching(communityId: String): Boolean =
        this.communityId == communityId

    private fun EventInfo.isMatching(eventId: String): Boolean =
        this.eventId == eventId

    /**
     * Sameness compares IDs only; names play no part.
     */
    private fun CommunityInfo.isSameCommunityInfo(other: CommunityInfo): Boolean =
        isMatching(other.communityId)

    private fun EventInfo.isSameEventInfo(other: EventInfo): Boolean =
        isMatching(other.eventId)
}
