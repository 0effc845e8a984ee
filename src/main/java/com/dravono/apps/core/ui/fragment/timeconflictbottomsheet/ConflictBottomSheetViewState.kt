/*
 * Read-only snapshot for rendering: a loading flag, the conflicting MeetingSelection entries, and
 * a nullable ErrorMessage that fulfils the errorMessage member required by ThemeProvider.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class ConflictBottomSheetViewState(
    val isDataLoading:Boolean,

    // User Agenda Conflict
    val userAgendaConflicts: List<MeetingSelection>,


    override val errorMessage: ErrorMessage?
) : ThemeProvider
