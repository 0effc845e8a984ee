/*
 * Pairs a list of converted events with the total count given for them.
 */
package app.community2

import app.event.BasicEventData

data class EventsData(val events: List<BasicEventData>, val totalCount: Int)
