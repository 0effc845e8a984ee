/*
 * Turns pending connections into a flat list of day headers, each followed by that day's
 * connections. Requests are keyed by their date cut to the day, and days run oldest first in
 * natural order; within a day, input order is kept.
 */
package app.contacts.grouping

import com.dravono.apps.feature.contacts.pendingconnections.PendingConnection
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class PendingConnectionsGrouper {

    private companion object

    private val dayFormatter = DateTimeFormatter.ofPattern("E, dd MMM, yyyy", Locale.getDefault())

    private fun createHeader(day: ZonedDateTime): PendingConnectionItem.Header {
        return PendingConnectionItem.Header(requestDate = dayFormatter.format(day))
    }

    fun groupPendingConnections(pendingConnections: List<PendingConnection>): List<PendingConnectionItem> {

        val groups = mutableMapOf<ZonedDateTime, MutableList<PendingConnection>>()

        pendingConnections.forEach {
            // Truncation drops the time of day, so requests at 09:00 and 17:30 on the same date
            // share one bucket.
            val truncatedDate = it.connectionRequestDate.truncatedTo(ChronoUnit.DAYS)
            groups.getOrPut(truncatedDate) { mutableListOf() }.add(it)
        }

        val sortedGroups = groups.toSortedMap(naturalOrder())
        return sortedGroups.flatMap { (day, connections) ->
            listOfNotNull(createHeader(day)) + connections.map { pendingConnection ->
                PendingConnectionItem.Connection(pendingConnection.simpleEventPerson)
            }
        }
    }
}
