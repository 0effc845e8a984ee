package com.dravono.apps.feature.people.person

/**
 * Person card holding the lead qualification section state.
 */
data class LeadQualificationSectionCard(
    val state: LeadQualificationSectionState,
) : PersonCard() {
    /**
     * Fixed view type 3. MeetingCardWrapper uses 2 for its cards.
     */
    override val viewType: Int = 3
}
