/*
 * Navigation decisions the home tab view model sends to its fragment.
 */
package com.dravono.apps.feature.community.home

sealed class HomeEvent {
    data class OpenEventDetails(val eventId: String) : HomeEvent()
    data class OpenCommunityDetails(val communityId: String) : HomeEvent()
    object Idle : HomeEvent()
}
