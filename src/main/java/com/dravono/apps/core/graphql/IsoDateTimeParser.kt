/*
 * Parses ISO-8601 zoned date-time text into a ZonedDateTime, throwing on malformed input.
 */
package com.dravono.apps.core.graphql

import java.time.ZonedDateTime

class IsoDateTimeParser {

    fun parse(dateAndTimeAsIsoString: String): ZonedDateTime {
        return ZonedDateTime.parse(dateAndTimeAsIsoString)
    }

}
