/*
 * Turns a stored scan into a display row by formatting its timestamp with the short-year date
 * pattern and copying its id and validity.
 */
package scan.offline.list

import answer.PrisaRio
import eventdate.DatePattern
import eventdate.EventDateFormatter

class ScanItemGenerator(
    private val dateFormatter: EventDateFormatter,
) {
    fun toScanItem(item: PrisaRio): ScanItem = with(item) {
        ScanItem(
            id = id,
            scannedDateTime = dateFormatter.formatDate(timestamp, DatePattern.DATE_SHORT_YEAR), isValid = isValid,
        )
    }
}
