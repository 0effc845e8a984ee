/*
 * Maps one date to another. AdjustingDateFormatter applies it before every format call.
 */
package eventdate

import java.time.ZonedDateTime

interface TimeAdjuster {
    fun adjust(date: ZonedDateTime): ZonedDateTime
}
