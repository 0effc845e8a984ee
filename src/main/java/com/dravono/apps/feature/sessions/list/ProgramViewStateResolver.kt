/*
 * Picks the filter form from the Program entries in a list, ignoring other items.
 */
package com.dravono.apps.feature.sessions.list

import app.listing.Program
import app.listing.ProgramItem
import com.dravono.apps.core.ui.adapter.program.ProgramFormat

class ProgramViewStateResolver {

    fun resolve(items: List<ProgramItem>): FilterState {
        val allProgram = items.filterIsInstance<Program>()
        // all is true for an empty list, so the isNotEmpty checks send a list with no programs to
        // Hidden.
        val isResto = allProgram.all { it.format == ProgramFormat.ON_DEMAND }
        return when {
            allProgram.isNotEmpty() && isResto -> FilterState.Shown.Bookmark
            allProgram.isNotEmpty() && !isResto -> FilterState.Shown.Schedule
            else -> FilterState.Hidden
        }
    }
}
