package com.dravono.apps.core.data.db.room.model.contacts.regularcontact

import androidx.room.Embedded
import androidx.room.Entity
import app.contacts.model.Contact

/**
 * Contact's fields are flattened in; the contact's id and preferredEventId together are the key,
 * and both event-person ids may be null.
 */
@Entity(tableName = "regular_contact", primaryKeys = ["id", "preferredEventId"])
data class RegularContact(

    @Embedded val contact: Contact,
    val preferredEventId: String,
    val eventPersonCommunityId: String?,
    val eventPersonEventId: String?
)
