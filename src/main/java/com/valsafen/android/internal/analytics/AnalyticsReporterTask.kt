/*
 * Sends one event as a one-element report in a coroutine launched on a new scope over the
 * dispatcher, so sendReport returns at once. The report is built inside the coroutine, so its
 * reporting time and session id are read at send time. The body is posted to the primary endpoint
 * and, if that fails, once to the fallback. The callback then receives either the report or a
 * NETWORK_ERROR exception, on the dispatcher's thread.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.internal.license.LicenseData
import com.valsafen.android.internal.util.CodecUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnalyticsReporterTask(
    private val reporterAPI: AnalyticsReporterAPI,
    event: AnalyticsEvent,
    private val impressionId: String?,
    private val licenseData: LicenseData
) {
    private var sourceType: SourceType? = null
    private val events: List<AnalyticsEvent> = listOf(event)

    init {
        // Only impression events supply a source type; this assumes every NEW_IMPRESSION event is
        // a NewImpressionEvent, otherwise the cast throws. For other events the value stays null,
        // so the report's mime type becomes "unknown".
        if (event.eventType == EventType2.NEW_IMPRESSION) {
            sourceType = (event as NewImpressionEvent).sourceType
        }
    }

    fun sendReport(dispatcher: CoroutineDispatcher, callback: Callback?) {
        CoroutineScope(dispatcher).launch {
            val report = AnalyticsReport(
                System.currentTimeMillis(),
                reporterAPI.sessionId,
                licenseData.encodeKey(),
                "11.3.0",
                impressionId,
                sourceType,
                events
            )
            // The report is encoded once and the same string is used for both attempts.
            val encoded: String = CodecUtils.http.encode(report.serialize())
            var result: Boolean = reporterAPI.sendReport(encoded, ANALYTICS_URI)
            if (!result) {
                result = reporterAPI.sendReport(encoded, ANALYTICS_CLOUDFRONT_URI)
            }
            if (result) {
                callback?.onReportSent(report)
            } else {
                val e = ValsaFenException(ErrorCode.NETWORK_ERROR, "Failed to send analytics report")
                callback?.onException(e, report)
            }
        }
    }

    interface Callback {
        fun onReportSent(report: AnalyticsReport?)
        fun onException(exception: ValsaFenException?, report: AnalyticsReport?)
    }

    companion object {
        const val ANALYTICS_URI = "https://license.vendor.example"
        const val ANALYTICS_CLOUDFRONT_URI = "https://licensing.vendor.example/t"
    }
}
