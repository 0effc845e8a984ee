/*
 * Wraps a page of sessions into an on-demand program card with the programs title, the total count
 * from the page info and a show-more flag.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.bravano.details.model.ProgramCardSection
import event.PagedResult
import app.listing.ProgramCard
import app.listing.SessionDetailsMapper
import session.Session2

class ProgramsSectionGenerator(
    private val sessionDomainToUiDataConverter: SessionDetailsMapper
) {
    fun convertPrograms(programs: PagedResult<Session2>?): ProgramCardSection? {
        if (programs == null) return null
        return ProgramCardSection(
            content = ProgramCard(
                header = ResourceIds.programsTitle,
                programs = programs.items.map { sessionDomainToUiDataConverter.toSession(it) },
                totalCount = programs.info.totalCount,
                showShowMoreButton = programs.info.hasMore,
                format = ProgramFormat.ON_DEMAND,
            )
        ).takeIf {
            // The section is dropped when the page has no items, so a null page and an empty page
            // both give null.
            it.content.programs.isNotEmpty()
        }
    }
}
