/*
 * Checks statusAt against a fixed clock: the resolver reads the current time only through the
 * DateProvider it is given, so each case builds a resolver whose now() returns one parsed instant.
 */
package event

import com.dravono.apps.core.common.DateProvider
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStatusResolverTest {

    private fun resolverAt(now: String) = SessionStatusResolver(object : DateProvider() {
        override fun now(): ZonedDateTime = ZonedDateTime.parse(now)
    })

    private val start = ZonedDateTime.parse("2025-05-10T10:00+02:00[Europe/Paris]")
    private val end = ZonedDateTime.parse("2025-05-10T11:00+02:00[Europe/Paris]")

    @Test
    fun theStatusComparesInstantsWhateverTheZones() {
        // The bounds are 08:00Z and 09:00Z as instants, so 07:59Z, written in UTC against
        // Paris-zoned bounds, is one minute before the start.
        assertEquals(SessionStatus.PRIOR, resolverAt("2025-05-10T07:59Z").statusAt(start, end))
        assertEquals(SessionStatus.IN_PROGRESS, resolverAt("2025-05-10T08:30Z").statusAt(start, end))
        assertEquals(SessionStatus.FINISHED, resolverAt("2025-05-10T09:01Z").statusAt(start, end))
    }

    @Test
    fun aSessionIsInProgressFromItsFirstInstantUntilItsLast() {
        // Both bounds count as in progress, because 08:00Z equals start and 09:00Z equals end
        // exactly.
        assertEquals(SessionStatus.IN_PROGRESS, resolverAt("2025-05-10T08:00Z").statusAt(start, end))
        assertEquals(SessionStatus.IN_PROGRESS, resolverAt("2025-05-10T09:00Z").statusAt(start, end))
    }
}
