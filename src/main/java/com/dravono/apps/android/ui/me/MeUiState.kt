/*
 * Screen state is either still loading or available. The available state has feature flags and a
 * meetings counter that may be null.
 */
package com.dravono.apps.android.ui.me

sealed class MeUiState {

    data object Loading : MeUiState()
    data class Available(
        val teamMeetingsAvailable: Boolean,
        val teamMeetingsCounter: Int?,
        val teamContactsAvailable: Boolean,
        val aiRecommendedLeadsAvailable: Boolean,
        val exportLeadsAvailable: Boolean
    ) : MeUiState()
}
