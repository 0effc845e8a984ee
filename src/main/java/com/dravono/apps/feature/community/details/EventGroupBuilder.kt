/*
 * Converts fetched event lists into display groups, with one builder per group type. Each builder
 * maps its events through EventBasicInfoConverter, tagged with that type, and returns null when
 * there are no events so callers can drop empty groups. hasMore compares the total count with a
 * per-type limit.
 */
package com.dravono.apps.feature.community.details

import app.community.EventGroup
import app.community2.EventsData
import com.dravono.apps.feature.community.model.EventGroupType

class EventGroupBuilder(private val eventCardGenerator: EventBasicInfoConverter) {

    fun buildUpcoming(upcoming: EventsData): EventGroup? {
        val events = upcoming.events.map {
            eventCardGenerator.convert(it, EventGroupType.UPCOMING)
        }

        return if (events.isNotEmpty()) {
            // hasMore is true only when totalCount is strictly above the limit. For example, a
            // totalCount of 5 against 3 gives true, while a totalCount of 3 gives false.
            EventGroup(
                type = EventGroupType.UPCOMING,
                hasMore = upcoming.totalCount > UPCOMING_EVENTS_LIMIT,
                events = events
            )
        } else null
    }

    fun buildOngoing(ongoing: EventsData): EventGroup? {
        val events = ongoing.events.map {
            eventCardGenerator.convert(it, EventGroupType.ONGOING)
        }

        return if (events.isNotEmpty()) {
            EventGroup(
                type = EventGroupType.ONGOING,
                hasMore = ongoing.totalCount > ONGOING_EVENTS_LIMIT,
                events = events
            )
        } else null
    }

    fun buildPast(past: EventsData): EventGroup? {
        val events = past.events.map {
            eventCardGenerator.convert(it, EventGroupType.PAST)
        }

        return if (events.isNotEmpty()) {
            EventGroup(
                type = EventGroupType.PAST,
                hasMore = past.totalCount > PAST_EVENTS_LIMIT,
                events = events
            )
        } else null
    }

    fun buildSuggested(suggested: EventsData): EventGroup? {
        // This builder checks for emptiness before converting, while the others convert first. The
        // result is the same, since mapping an empty list yields an empty list.
        return if (suggested.events.isNotEmpty()) {
            val events = suggested.events.map {
                eventCardGenerator.convert(it, EventGroupType.SUGGESTED)
            }

            EventGroup(
                type = EventGroupType.SUGGESTED,
                hasMore = suggested.totalCount > SUGGESTED_EVENTS_LIMIT,
                events = events
            )
        } else null
    }

    /**
     * These limits only drive hasMore. The events lists are never cut to them, so a list longer
     * than its limit is kept whole.
     */
    private companion object {
        private const val UPCOMING_EVENTS_LIMIT = 3
        private const val ONGOING_EVENTS_LIMIT = 10
        private const val PAST_EVENTS_LIMIT = 3
        private const val SUGGESTED_EVENTS_LIMIT = 6
    }

}
