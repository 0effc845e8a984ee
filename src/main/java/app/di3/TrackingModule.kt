/*
 * Configures analytics: a facade that sends screen and event tracking to the Matomo and UserPilot
 * trackers, and the Matomo tracker itself, built for a fixed environment.
 */
package app.di3

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.AnalyticsTrackers
import android.app.Application
import matomo.MatomoTracker
import matomoevents.MatomoEvent
import matomoevents.MatomoScreenTracker
import userpilot.UserPilotTracker
import userpilotevents.UserPilotScreenTracker

class TrackingModule {
    /**
     * 2 × 60 × 1000 = 120000 ms, which is two minutes; the value is recomputed on each read.
     */
    private val sessionTimeoutMillis: Long get() = 2L * 60L * 1000L
    /**
     * Always Prod, so the tracker gets the Prod URL and site id 16.
     */
    private val environment: Environment2 get() = Environment2.Prod

    fun createTrackerFacade(
        matomoTracker: MatomoTracker,
        userPilotTracker: UserPilotTracker,
    ): AnalyticsTracker<AnalyticsEvent, AnalyticsParams> {
        // Matomo is registered for both screens and events, UserPilot only for screens.
        val builder =
            AnalyticsTrackers.Builder()
                .addScreenTracker(MatomoScreenTracker::class.java, matomoTracker)
                .addEventTracker(MatomoEvent::class.java, matomoTracker)
                .addScreenTracker(UserPilotScreenTracker::class.java, userPilotTracker)

        return builder.build()
    }

    fun createMatomoTracker(application: Application): MatomoTracker {
        // The chain starts from the environment's URL and site id, and the 120000 ms value is then
        // passed to k.
        val tracker = ld0.f_2.b(ServerAddress.url(environment.matomoApiUrl), environment.siteId)
            .a(ld0.b_2.e.a(application))
            .apply {
                k(sessionTimeoutMillis)
            }

        val matomoTracker = MatomoTracker(tracker)
        return matomoTracker
    }

    private companion object
}
