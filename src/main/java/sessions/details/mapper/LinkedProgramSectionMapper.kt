/*
 * Turns a page of linked sessions into a sessions section: sessions are converted to UI data, cut
 * to the first ten and grouped under headers. A null page, null items or an empty list gives null.
 */
package sessions.details.mapper

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.SessionsSection
import event.PagedResult
import app.listing.ProgramCard
import app.listing.SessionDetailsMapper
import session.Session2

class LinkedProgramSectionMapper(
    private val listWithGroupHeadersGenerator: ListWithGroupHeadersGenerator,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
) {

    /**
     * Maps the linked sessions to a [SessionsSection], keeping at most [LINKED_PROGRAM_MAX_INITIAL_ITEMS]
     * of them, grouped under their session context headers.
     */
    fun toLinkedProgramSection(
      sessionsPaginatedData: PagedResult<Session2>?,
    ): SessionsSection? {
        return sessionsPaginatedData?.items?.nullIfEmptyCollection()?.let { programs ->
            val listWithHeaders = programs.map { sessionDomainToUiDataConverter.toSession(it) }
                .take(LINKED_PROGRAM_MAX_INITIAL_ITEMS).let {
                    // Headers are forced even when every session shares one group, so a single
                    // group still shows its header.
                    listWithGroupHeadersGenerator.groupWithHeaders(it, showGroupHeaderEvenIfSingleGroup = true)
                }
            ProgramCard(
                header = null,
                program = listWithHeaders,
                totalCount = sessionsPaginatedData.pageInfo.totalCount,
                hasMore = sessionsPaginatedData.pageInfo.totalCount > LINKED_PROGRAM_MAX_INITIAL_ITEMS,
            ).let(::SessionsSection)
        }
    }

    companion object {
        private const val LINKED_PROGRAM_MAX_INITIAL_ITEMS = 10
    }

}
