/*
 * Tells DiffUtil how to compare ParticipantBookedMeeting rows. Two items are the same row when
 * their meetingId matches, and a row is left unchanged only when equals reports the two items
 * equal.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for ParticipantBookedMeeting items.
 */
class MeetingItemDiffCallback : DiffUtil.ItemCallback<ParticipantBookedMeeting>() {
    override fun areItemsTheSame(
        oldItem: ParticipantBookedMeeting,
        newItem: ParticipantBookedMeeting
    ): Boolean = oldItem.meetingId == newItem.meetingId

    override fun areContentsTheSame(
        oldItem: ParticipantBookedMeeting,
        newItem: ParticipantBookedMeeting
    ): Boolean = oldItem == newItem
}
