package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.MeetingCard

/**
 * Wraps a [MeetingCard] as a person card.
 */
data class MeetingCardWrapper(
    val wrapped: MeetingCard
) : PersonCard() {
    override val viewType: Int = 2

    /**
     * The id comes from the meeting name, so equal names give equal ids.
     */
    override val id: String
        get() = wrapped.name
}
