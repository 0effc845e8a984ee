package com.dravono.apps.feature.bravano.details

import app.listing.Program
import com.dravono.apps.feature.bravano.details.model.ProgramCardSection
import com.dravono.apps.feature.bravano.details.model.RecommendationItem

/**
 * Written from ExhibitorViewModel: the page's sections with [program] in place of the sessions
 * of its session cards that [matches] picks.
 */
fun replaceProgram(
    sections: List<RecommendationItem>,
    program: Program,
    matches: (Program) -> Boolean,
): List<RecommendationItem> = sections.map { section ->
    if (section is ProgramCardSection) {
        ProgramCardSection(
            section.content.copy(
                program = section.content.program.map { if (it is Program && matches(it)) program else it }
            )
        )
    } else {
        section
    }
}
