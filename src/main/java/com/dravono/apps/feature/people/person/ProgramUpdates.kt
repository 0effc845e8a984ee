/*
 * Swaps updated programs into a list of program items: every Program with the given program's id
 * is replaced by it, and everything else is left as it was.
 */
package com.dravono.apps.feature.people.person

import app.listing.EmptyOrErrorItem
import app.listing.EmptyProgramItem
import app.listing.HeaderItem
import app.listing.HorizontalProgramGroup
import app.listing.Program
import app.listing.ProgramItem

internal fun List<ProgramItem>.replacePrograms(program: Program): List<ProgramItem> {
    return replaceProgramsById(program)
}

private fun List<ProgramItem>.replaceProgramsById(program: Program): List<ProgramItem> {
    // map keeps order and size. Every match is replaced, and a list with no match comes back equal
    // to the input.
    return map { existing ->
        when (existing) {
            is Program -> if (existing.id == program.id) program else existing
            is EmptyOrErrorItem,
            is HeaderItem,
            is HorizontalProgramGroup,
            EmptyProgramItem -> existing
        }
    }
}
