/*
 * Gson serializer that writes a report as a positional JSON array, not an object, so the receiver
 * must read each field by its index.
 */
package com.valsafen.android.internal.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AnalyticsReportSerializer: JsonSerializer<AnalyticsReport>{
    override fun serialize(src: AnalyticsReport, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The order is fixed: reporting time, session id, license key, version, impression id and
        // mime type, then the nested array of events as the seventh element.
        val report = JsonArray()
        report.add(src.reportingTime)
        report.add(src.sessionId)
        report.add(src.licenseKey)
        report.add(src.version)
        report.add(src.impressionId)
        report.add(src.mimeType)

        val events = JsonArray()
        for (event in src.events) {
            events.add(event.serialize())
        }
        report.add(events)
        return report
    }
}
