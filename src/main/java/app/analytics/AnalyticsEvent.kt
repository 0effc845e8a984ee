package app.analytics

import analytics.screens.Event

/** An analytics event told by its category, label, target and description. */
interface AnalyticsEvent : Event {
    val category: String
    val label: String?
    val target: String?
    val description: String
}
