package com.dravono.apps.feature.people.person

/**
 * Written from its caller (`PersonProfileFacade`): an event person's profile with the latest meeting
 * state, as the facade combines the two streams before adding the meeting cards.
 */
internal data class ProfileAndMeetingData(
    val profile: PersonProfile,
    val userMeetingData: PersonMeetingState,
)
