/*
 * Wraps similar sessions, converted to UI data, in a sessions section with the similar-sessions
 * title and SIMILAR type, or returns null for an empty list.
 */
package sessions.details.mapper

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.sessions.details.SessionsSection
import app.listing.ProgramCard
import app.listing.SessionDetailsMapper
import app.listing.Similarity
import session.Session2

class SimilarSessionsSectionMapper(
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
) {

    fun toSimilarSessionsSection(programs: List<Session2>): SessionsSection? {
        // Every session is shown, so totalCount is the list size and hasMore is always false.
        return programs.nullIfEmptyCollection()?.let { list ->
            ProgramCard(
                header = ResourceIds.similarSessionsTitle,
                type = Similarity.SIMILAR,
                program = list.map(sessionDomainToUiDataConverter::toSession),
                totalCount = list.size,
                hasMore = false,
            ).let(::SessionsSection)
        }
    }
}
