package com.dravono.apps.core.data.db.room.model.contacts.regularcontact

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.contacts.model.Contact

/**
 * Contact's fields are flattened in; preferredEventId is the key, and both event-person ids may be
 * null.
 */
@Entity(tableName = "regular_contact")
data class RegularContact(

    @Embedded val contact: Contact,
    @PrimaryKey val preferredEventId: String,
    val eventPersonCommunityId: String?,
    val eventPersonEventId: String?
)
