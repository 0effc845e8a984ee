package app.activity

import app.event.person.BasicPersonInfo as BasicPersonInfo2
import java.time.ZonedDateTime

/**
 * Nothing ties scannedAt to the activity's sentAt, so read the one intended.
 */
data class Scan(val basicPersonInfo: BasicPersonInfo2, val scannedAt: ZonedDateTime)
