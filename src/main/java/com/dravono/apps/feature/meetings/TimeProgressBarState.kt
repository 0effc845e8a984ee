/*
 * Either hides the time progress bar or shows it with a start time label and progress date.
 */
package com.dravono.apps.feature.meetings

import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressDate

sealed class TimeProgressBarState {

    data object Hide : TimeProgressBarState()
    data class Show(
        val startTime: String,
        val timeProgressDate: TimeProgressDate
    ) : TimeProgressBarState()

}
