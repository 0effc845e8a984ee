package analytics.screens

/** The screen type parameter of [AnalyticsTracker], under the name its callers give it. */
typealias AnalyticsEvent = Screen

/** The event type parameter of [AnalyticsTracker], under the name its callers give it. */
typealias AnalyticsParams = Event
