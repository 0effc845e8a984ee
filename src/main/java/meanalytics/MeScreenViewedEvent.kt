package meanalytics

import analytics.screens.AnalyticsEvent

/**
 * The Me screen shown, tracked with the name of the community or event it was opened in, or with
 * no context.
 */
sealed class MeScreenViewedEvent : AnalyticsEvent {
    data object NoContext : MeScreenViewedEvent()
    data class Community(val communityName: String) : MeScreenViewedEvent()
    data class Event(val eventName: String) : MeScreenViewedEvent()
}
