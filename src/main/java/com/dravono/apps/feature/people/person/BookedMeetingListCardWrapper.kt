/*
 * Wraps a MeetingListSection as a profile card, equal when the wrapped sections are equal.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingListSection

class BookedMeetingListCardWrapper(val wrapped: MeetingListSection) : PersonCard() {

    /**
     * Type 1 places it after the error card (0) and before AboutMeSection (4) when cards are
     * sorted.
     */
    override val viewType: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookedMeetingListCardWrapper) return false
        return wrapped == other.wrapped
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun toString(): String = "BookedMeetingListCardWrapper(wrapped=$wrapped)"
}
