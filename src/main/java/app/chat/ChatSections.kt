/*
 * Rebuilds a section list, changing only program sections, where each program matching the
 * predicate is swapped for the given program. All other sections and items keep their order.
 */
package app.chat

import app.chat.model.ProgramSection
import app.chat.model.Section
import app.listing.Program

/**
 * Replaces every program matching [programMatchPredicate] in the program sections with [program].
 */
fun List<Section>.replaceMatchingPrograms(
    program: Program,
    programMatchPredicate: (Program) -> Boolean
): List<Section> {
    return this.map { section ->
        if (section is ProgramSection) {
            val items = section.card.programs
            // Checking for a match first lets sections without one be returned as the same
            // instance rather than rebuilt through withCard. Non-Program items are kept as they
            // are.
            if (items.filterIsInstance<Program>().any(programMatchPredicate)) {
                val updatedPrograms = items.map { item ->
                    if (item is Program && programMatchPredicate(item)) program else item
                }
                section.withCard(
                    section.card.copy(program = updatedPrograms)
                )
            } else {
                section
            }
        } else {
            section
        }
    }
}
