/*
 * Models the rows of the attendee list as a placeholder, a person or a header, each supplying an
 * Identifiable id. Empty uses its class's canonical name, Person uses the person's id, and Header
 * uses its text, so two headers with the same text share an id.
 */
package app.attendee.list

import com.dravono.apps.core.ui.base.Identifiable
import app.model.Person as SimpleEventPerson
import stickyheader.StickyHeaderItem

sealed class AttendeeListItem : Identifiable {

    object Empty : AttendeeListItem() {
        override val id get() = Empty::class.java.canonicalName!!
    }

    data class Person(private val simpleEventPerson: SimpleEventPerson) : AttendeeListItem() {
        private val personId = simpleEventPerson.id

        override val id get() = personId

        fun getPerson() = simpleEventPerson

    }

    data class Header(override val text: String) : AttendeeListItem(), StickyHeaderItem {
        override val id get() = text
    }
}
