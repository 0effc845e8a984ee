/*
 * Formats a scan timestamp for display in the device's default time zone. The instant is converted
 * first. The output is the full-year date, a middle dot, the time, a blank line, and then a
 * localized line naming the system zone.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class ScanDateFormatter(
    private val dateFormatter: EventDateFormatter,
    private val stringResourceProvider: ResourceProvider
) {

    fun format(codeScanDateTime: ZonedDateTime): String {
        // withZoneSameInstant keeps the same moment and only changes the clock fields. For
        // example, 12:00 UTC becomes 14:00 in a UTC+2 zone.
        val dateTimeInCurrentZone = codeScanDateTime.withZoneSameInstant(ZoneId.systemDefault())

        return buildString {
            append(dateFormatter.formatWithPattern(dateTimeInCurrentZone, DatePattern.DATE_FULL_YEAR.pattern))
            append(" · ")
            append(dateFormatter.formatWithPattern(dateTimeInCurrentZone, DatePattern.TIME_ONLY.pattern))
            // The two newlines put the zone line on its own, after an empty line.
            append(" \n\n")
            append(formatZoneName())
        }
    }

    private fun formatZoneName(): String {
        // TextStyle.FULL gives the long zone name rather than an abbreviation, in the default
        // locale.
        val systemZone = ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault())
        return stringResourceProvider.getStringWithArgs(ResourceIds.timeZoneFormat, systemZone)
    }
}
