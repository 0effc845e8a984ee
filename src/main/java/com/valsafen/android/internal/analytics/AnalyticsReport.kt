/*
 * Holds one report with its session, license and impression context, and turns it into an ASCII
 * JSON string through a serializer that is registered with the shared FrameJsonSerializer before
 * the first use.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.source.SourceType
import com.valsafen.android.internal.util.JsonUtils
import com.valsafen.android.internal.util.gson.FrameJsonSerializer

internal class AnalyticsReport(
    val reportingTime: Long,
    val sessionId: String,
    val licenseKey: String,
    val version: String,
    impressionId: String?,
    mimeType: SourceType?,
    val events: List<AnalyticsEvent>
) {
    val impressionId: String
    val mimeType: String

    init {
        // A null impression id or null source type becomes "unknown", so these slots in the
        // serialized array are never null.
        this.impressionId = impressionId ?: "unknown"
        this.mimeType = mimeType?.mimeType ?: "unknown"
    }

    fun serialize(): String {
        // The flag lives in the companion object, so it is shared by every report and registration
        // runs only on the first serialize call.
        if (!serializerRegistered) {
            FrameJsonSerializer.registerTypeAdapter(AnalyticsReport::class.java, AnalyticsReportSerializer(), false)
            serializerRegistered = true
        }
        return JsonUtils.jsonStringifyAscii(this)
    }

    companion object {
        private var serializerRegistered = false
    }

}
