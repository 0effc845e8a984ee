/*
 * Groups contacts by connection date cut to the day, newest day first, and the negated order also
 * puts contacts with no date last. Each header uses the full day as id and month plus year as
 * text, so days in one month share a header text. Contacts keep input order within a day.
 */
package app.contacts.grouping

import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactGroupHeader
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class DateGrouper : ContactGrouper<ZonedDateTime>() {

    private companion object

    private val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())
    private val dayFormatter = DateTimeFormatter.ofPattern("E, dd MMM, yyyy", Locale.getDefault())

    override fun keyOf(contact: Contact): ZonedDateTime? {
        return contact.connectionDate?.truncatedTo(ChronoUnit.DAYS)
    }

    override fun createGroup(group: ZonedDateTime?): ContactGroupHeader? {
        return group?.let {
            ContactGroupHeader(id = dayFormatter.format(it), text = monthFormatter.format(it))
        }
    }

    override fun sortGroup(group: List<Contact>): List<Contact> {
        return group
    }

    override fun compare(o1: ZonedDateTime?, o2: ZonedDateTime?): Int {
        return -super.compare(o1, o2)
    }
}
