/*
 * Models the two kinds of person a recent scan can refer to, behind the common User interface.
 * EventScanPerson forwards every User property to the wrapped Person. ContactScanPerson holds its
 * own id, data and status and reports itself as offline. Both override equals, hashCode and
 * toString, so instances compare and print by content rather than identity.
 */
package com.dravono.apps.feature.scan.offline.list

import app.model.Person
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import app.model.User

sealed class PrisaRioPerson : User {
    class EventScanPerson(val person: Person) : PrisaRioPerson() {

        override val data: SimplePersonData
            get() = person.data

        override val id: String
            get() = person.id

        override val status: PersonStatusInfo?
            get() = person.status

        override val isOnline: Boolean
            get() = person.isOnline

        /**
         * Equality and hash depend only on the wrapped person, so two wrappers of equal people are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventScanPerson) return false

            if (person != other.person) return false

            return true
        }

        override fun hashCode(): Int {
            return person.hashCode()
        }

        override fun toString(): String {
            return "EventPerson(person=$person)"
        }
    }

    class ContactScanPerson(
        val contactId: String,
        override val data: SimplePersonData,
        override val status: PersonStatusInfo?
    ) : PrisaRioPerson() {
        override val id: String
            get() = contactId

        /**
         * A contact scan never reports online presence.
         */
        override val isOnline: Boolean
            get() = false

        private var userId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactScanPerson) return false

            if (contactId != other.contactId) return false
            if (data != other.data) return false
            if (status !== other.status) return false

            return true
        }

        /**
         * Combines contactId, data and status with the usual 31 multiplier; a null status
         * contributes 0, so a contact without status still hashes consistently.
         */
        override fun hashCode(): Int {
            var result = contactId.hashCode()
            result = 31 * result + data.hashCode()
            result = 31 * result + (status?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Contact(contactId=$contactId, data=$data, status=$status)"
        }
    }
}
