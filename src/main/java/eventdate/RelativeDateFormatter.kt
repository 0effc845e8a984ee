/*
 * Contract for formatting a date in relative form. EventDateFormatter implements it.
 */
package eventdate

import java.time.ZonedDateTime

interface RelativeDateFormatter {
    fun formatRelative(date: ZonedDateTime): String
}
