/*
 * Gives each analytics event an impression id and a sequence number within that impression, then
 * hands it to a new AnalyticsReporterTask that sends it on the dispatcher. A new impression id
 * starts on every NEW_IMPRESSION event, or on the first event of any kind, and the counter
 * restarts at zero with it. Nothing is sent while the license holder has no license, and
 * impression events also need the license's sendImpressions flag.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.source.SourceType
import com.valsafen.android.internal.analytics.AnalyticsReporterTask.Callback
import com.valsafen.android.internal.license.LicenseHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID

internal class AnalyticsReporter(
    private val licenseHolder: LicenseHolder,
    private val reporterAPI: AnalyticsReporterAPI = AnalyticsReporterAPI(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    var impressionId: String? = null
        private set
    var sequenceNumber = 0
        private set

    fun sendEvent(event: AnalyticsEvent, callback: Callback?) {
        // Example: an impression event gets 0, and two later errors get 1 and 2. The next
        // impression event gets a fresh id and starts again at 0.
        if (event.eventType == EventType2.NEW_IMPRESSION || impressionId == null) {
            impressionId = UUID.randomUUID().toString()
            sequenceNumber = 0
        }
        // The counter advances even when there is no license and nothing is sent, which leaves a
        // gap in the numbering.
        event.sequenceNumber = sequenceNumber++.toLong()
        val license = licenseHolder.license
        if (license != null) {
            val task = AnalyticsReporterTask(reporterAPI, event, impressionId, license)
            task.sendReport(dispatcher, callback)
        }
    }

    fun reportError(error: String, currentTime: Long, callback: Callback?) {
        sendEvent(PlayerErrorReport(error, currentTime), callback)
    }

    fun reportLicenseError(error: String, callback: Callback?) {
        sendEvent(InvalidLicenseEvent(error), callback)
    }

    fun reportNewImpression(source: String, sourceType: SourceType?, callback: Callback?) {
        val e = NewImpressionEvent(source, sourceType)
        val license = licenseHolder.license
        if (license != null && license.sendImpressions) sendEvent(e, callback)
    }

    fun reportNewTheoAdsImpression(callback: Callback?) {
        val event = TheoAdsImpressionEvent()
        val license = licenseHolder.license
        if (license != null && license.sendImpressions) sendEvent(event, callback)
    }
}
