/*
 * Holds the select-place screen state: loaded conflicts, whether the progress dialog shows, and an
 * optional error required by ThemeProvider.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent

data class SelectPlaceViewState(
  val timeConflicts: MeetingTimeConflictsContent,
  val showProgressDialog: Boolean,
  override val errorMessage: ErrorMessage?
) : ThemeProvider
