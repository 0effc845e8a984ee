/*
 * Holds the upcoming meetings screen state: a loading flag and an optional component state.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

data class UpcomingMeetingUiState(
    val isLoading: Boolean = false,
    val upcomingMeetingComponent: UpcomingMeetingsState? = null,
)
