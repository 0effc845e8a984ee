/*
 * Pairs shared session details with context data from either an event or a community, so callers
 * can branch on the sealed subtype.
 */
package session

sealed class SessionDetailsLevel {
    abstract val contextLevelData: SessionContextData

    abstract val sessionDetailsData: SessionDetailsData

    data class EventLevel(
        override val sessionDetailsData: SessionDetailsData,
        private val sessionContextLevelData: SessionEventLevelData,
    ) : SessionDetailsLevel() {
        /**
         * Narrows the context type to SessionEventLevelData, so event-level callers read it
         * without a cast.
         */
        override val contextLevelData: SessionEventLevelData
            get() = sessionContextLevelData
    }

    data class CommunityLevel(
        override val sessionDetailsData: SessionDetailsData,
        private val sessionContextLevelData: CommunityLevelData
    ) : SessionDetailsLevel() {
        override val contextLevelData: CommunityLevelData
            get() = sessionContextLevelData
    }
}
