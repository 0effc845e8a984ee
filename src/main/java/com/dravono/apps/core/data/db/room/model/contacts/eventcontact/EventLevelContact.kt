package com.dravono.apps.core.data.db.room.model.contacts.eventcontact

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.contacts.model.Contact

/**
 * Contact's fields are flattened into this table's columns; eventId alone is the primary key.
 */
@Entity(tableName = "event_contact")
data class EventLevelContact(

    @Embedded val contact: Contact,
    @PrimaryKey val eventId: String
)
