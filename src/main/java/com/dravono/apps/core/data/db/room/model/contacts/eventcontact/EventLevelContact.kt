package com.dravono.apps.core.data.db.room.model.contacts.eventcontact

import androidx.room.Embedded
import androidx.room.Entity
import app.contacts.model.Contact

/**
 * Contact's fields are flattened into this table's columns; the contact's id and eventId together
 * are the primary key, so an event keeps one row per contact.
 */
@Entity(tableName = "event_contact", primaryKeys = ["id", "eventId"])
data class EventLevelContact(

    @Embedded val contact: Contact,
    val eventId: String
)
