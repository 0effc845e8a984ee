/*
 * Builds a SessionTimeFormatter by wrapping the given date formatter and resource provider in a
 * DefaultTimeFormatter, then pairing that with the format resolver. Each call creates new
 * instances and caches nothing.
 */
package com.dravono.apps.core.ui

import com.dravono.apps.core.common.ResourceProvider
import eventdate.EventDateFormatter
import timeformat.DefaultTimeFormatter
import timeformat.FormatResolver
import timeformat.SessionTimeFormatter

class DateFormatProvider {
    fun createDateFormat(
            simpleDateFormatter: EventDateFormatter,
            formatResolver: FormatResolver,
            stringResourceProvider: ResourceProvider
    ): SessionTimeFormatter {

        val platformTimeFormatter = DefaultTimeFormatter(simpleDateFormatter, stringResourceProvider)
        return SessionTimeFormatter(platformTimeFormatter, formatResolver)
    }
}
