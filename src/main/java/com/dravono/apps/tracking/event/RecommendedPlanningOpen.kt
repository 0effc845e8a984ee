/*
 * Reports a recommended planning being opened, as recommended_planning_open; both cases carry
 * sessionId and otherSessionIds, the event case with an event id and the community case with a
 * community id.
 */
package com.dravono.apps.tracking.event

sealed class RecommendedPlanningOpen(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val sessionId: String, val otherSessionIds: List<String>) : RecommendedPlanningOpen("recommended_planning_open")

    class Community(val communityId: String, val sessionId: String, val otherSessionIds: List<String>) : RecommendedPlanningOpen("recommended_planning_open")
}
