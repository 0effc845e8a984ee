/*
 * Reports a recommended person being shown within an event, with otherPersonIds alongside it.
 */
package com.dravono.apps.tracking.event

class RecommendedPersonShow(
    val eventId: String,
    val personId: String,
    val otherPersonIds: List<String>,
) : TrackingEvent("recommended_person_show")
