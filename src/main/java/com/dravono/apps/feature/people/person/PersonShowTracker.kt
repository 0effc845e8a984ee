/*
 * Reports that a person's profile was shown. It builds a community or event show event from the
 * person context and sends it to the EventTracker.
 */
package com.dravono.apps.feature.people.person

import tracking.EventTracker
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.tracking.event.PersonShowEvent
import com.dravono.apps.tracking.event.TrackingEvent

class PersonShowTracker(private val analytics: EventTracker) {

	private fun createEvent(personContext: PersonContext, userId: String): TrackingEvent =
		when (personContext) {
			is PersonContext.Community -> PersonShowEvent.Community(
				communityId = personContext.communityId,
				ofUserId = userId
			)
			is PersonContext.Event -> PersonShowEvent.Event(
				eventId = personContext.eventId,
				ofUserId = userId
			)
		}

	fun trackShow(personContext: PersonContext, userId: String) {
		analytics.trackEvent(createEvent(personContext, userId))
	}
}
