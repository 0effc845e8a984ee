/*
 * Adapts the app's screen and event trackers to the Matomo SDK. Each call builds one TrackHelper
 * request and sends it through the injected Tracker.
 */
package matomo

import analytics.screens.AnalyticsEventTracker
import analytics.screens.AnalyticsScreenTracker
import analytics.titles.TitledScreen
import matomoevents.MatomoEvent
import matomoevents.MatomoScreenTracker
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * Sends screens (by path, with their title when they have one) and events to Matomo.
 */
class MatomoTracker(private val tracker: Tracker) :
    AnalyticsScreenTracker<MatomoScreenTracker>,
    AnalyticsEventTracker<MatomoEvent> {

    override fun trackScreen(screen: MatomoScreenTracker) {
        // Screens that are not a TitledScreen are sent with a null title.
        TrackHelper.track().screen(screen.path).title((screen as? TitledScreen)?.title).with(tracker)
    }

    override fun trackEvent(event: MatomoEvent) {
        TrackHelper.track().event(event.category, event.action).name(event.name).with(tracker)
    }
}
