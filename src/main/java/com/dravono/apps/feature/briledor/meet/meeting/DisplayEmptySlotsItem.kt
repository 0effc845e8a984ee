package com.dravono.apps.feature.briledor.meet.meeting

/**
 * The "display empty slots" switch row of my meetings' list (MyMeetingsAdapter), written from its
 * callers: whether the empty slots are shown.
 */
data class DisplayEmptySlotsItem(val displayEmptySlots: Boolean) : MeetingListItem()
