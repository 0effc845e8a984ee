/*
 * Carries a list of event item views as one session item.
 */
package com.dravono.apps.feature.sessions.details

import app.event.sponsors.EventItemView

data class EventViewsSection(val wrapped: List<EventItemView>) : SessionItem()
