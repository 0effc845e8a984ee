package analytics

import analytics.screens.AnalyticsEvent

/** An exhibitor list view shown in a community, tracked with the community's name. */
data class CommunityExhibitorsViewEvent(val communityName: String, val viewId: String) : AnalyticsEvent

/** An exhibitor list view shown at an event, tracked with the event's name. */
data class EventExhibitorsViewEvent(val eventName: String, val viewId: String) : AnalyticsEvent
