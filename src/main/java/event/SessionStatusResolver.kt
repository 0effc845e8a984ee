/*
 * Classifies a session window against the clock supplied by DateProvider.
 */
package event

import com.dravono.apps.core.common.DateProvider
import java.time.ZonedDateTime

class SessionStatusResolver(
    private val dateProvider: DateProvider,
) {
    fun statusAt(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
    ): SessionStatus {
        val now = dateProvider.now()
        val isStartBeforeOrEqualNow = startDateTime.isBefore(now) || startDateTime.isEqual(now)
        // End is checked first, so an ended window is FINISHED whatever its start; an end equal to
        // now is not before it, so start 10:00, end 11:00, now 11:00 gives IN_PROGRESS.
        return if (endDateTime.isBefore(now)) {
            SessionStatus.FINISHED
        } else if (isStartBeforeOrEqualNow) {
            SessionStatus.IN_PROGRESS
        } else {
            SessionStatus.PRIOR
        }
    }
}
