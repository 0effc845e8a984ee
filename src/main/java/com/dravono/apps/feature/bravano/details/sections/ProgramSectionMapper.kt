/*
 * Builds the programs card section from a page of sessions, converting each through
 * SessionDetailsMapper and passing on the page's next-page flag and end cursor.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.listing.ProgramCard
import app.listing.SessionDetailsMapper
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.bravano.details.model.ProgramCardSection
import event.PagedResult
import session.Session2

class ProgramSectionMapper(
    private val sessionDomainToUiDataConverter: SessionDetailsMapper
) {

    fun mapPrograms(programs: PagedResult<Session2>?): ProgramCardSection? {
        if (programs == null) return null

        val program = programs.items.map {
            sessionDomainToUiDataConverter.toSession(it)
        }
        // An empty page yields no section, even when pageInfo reports a next page.
        if (program.isEmpty()) return null

        // The key is the converted list's hash code, so equal program lists give equal keys.
        return ProgramCardSection(
            ProgramCard(
                sectionTitle = ResourceIds.programsSectionTitle,
                programs = program,
                moreToLoad = programs.pageInfo.hasNextPage,
                cursor = programs.pageInfo.endCursor,
                key = program.hashCode().toString(),
            )
        )
    }
}
