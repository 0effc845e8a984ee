/*
 * Turns ad events into impression reports, sending one to the tracker's reporter only when the
 * ad's integration is THEO_ADS.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.event.ads.AdEvent
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.ads.AdIntegrationKind

internal class AdImpressionListener<E: Event<*>?>(
    private val tracker: AnalyticsTracker
) : EventListener<AdEvent> {

    override fun handleEvent(event: AdEvent?) {
        // A null event or null ad makes this chain yield null, so nothing is reported.
        if (event?.ad?.integration == AdIntegrationKind.THEO_ADS) {
            tracker.reporter.reportNewTheoAdsImpression(null)
        }
    }
}
