package com.dravono.apps.tracking.event

/**
 * A session's details screen in the tracking events' form (as `ProductShowEvent`,
 * `SimilarProductOpen`, `DocumentOpenEvent`): shown, time spent on it (seconds), a similar session
 * opened from it, a document of it opened. Written from `SessionAnalyticsUseCase`'s callers.
 */
sealed class PlanningShowEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val planningId: String) : PlanningShowEvent("planning_show")
    class Community(val communityId: String, val planningId: String) : PlanningShowEvent("planning_show")
}

sealed class PlanningTimeSpentEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val planningId: String, val seconds: Long) : PlanningTimeSpentEvent("planning_time_spent")
    class Community(val communityId: String, val planningId: String, val seconds: Long) : PlanningTimeSpentEvent("planning_time_spent")
}

sealed class SimilarPlanningOpen(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val planningId: String, val otherPlanningIds: List<String>) : SimilarPlanningOpen("similar_planning_open")
    class Community(val communityId: String, val planningId: String, val otherPlanningIds: List<String>) : SimilarPlanningOpen("similar_planning_open")
}

sealed class PlanningDocumentOpenEvent(event: String) : TrackingEvent(event) {
    class Event(val documentId: String, val eventId: String, val planningId: String) : PlanningDocumentOpenEvent("document_open")
    class Community(val documentId: String, val communityId: String, val planningId: String) : PlanningDocumentOpenEvent("document_open")
}
