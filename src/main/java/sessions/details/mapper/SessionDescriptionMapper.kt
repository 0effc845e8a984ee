/*
 * Produces the AI summary section only for event-level session data; community-level data never
 * gets one.
 */
package sessions.details.mapper

import com.dravono.apps.feature.sessions.details.AiSummarySection
import session.CommunityLevelData
import session.SessionDetailsLevel
import session.SessionEventLevelData

class SessionDescriptionMapper() {

    fun toDescriptionSection(session: SessionDetailsLevel): AiSummarySection? {
        return when (val contextLevelData = session.contextLevelData) {
            is SessionEventLevelData -> {
                // A blank summary is treated the same as a missing one and gives null.
                contextLevelData.summary?.takeIf { !it.isBlank() }?.let(::AiSummarySection)
            }

            is CommunityLevelData -> {
                null
            }
        }
    }
}
