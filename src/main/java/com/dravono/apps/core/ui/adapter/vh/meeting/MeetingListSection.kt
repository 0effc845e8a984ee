/*
 * Carries one meeting section's header, description and meeting rows, plus the flags that drive
 * its book-another link, see-all button and description colour.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import kotlinx.collections.immutable.ImmutableList

data class MeetingListSection(
    val title: String,
    val description: String,
    val showBookAnotherMeetingButton: Boolean,
    val items: ImmutableList<ParticipantBookedMeeting>,
    val showSeeAllButton: Boolean,
    val meetingsLimitReached: Boolean
)
