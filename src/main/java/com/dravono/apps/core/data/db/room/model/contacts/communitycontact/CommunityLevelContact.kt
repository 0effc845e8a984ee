/*
 * Stores a Contact's fields as columns of community_contact plus communityId, keyed by id and
 * communityId so that each contact appears once per community.
 */
package com.dravono.apps.core.data.db.room.model.contacts.communitycontact

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import app.contacts.model.Contact

@Entity(tableName = "community_contact", primaryKeys = ["id", "communityId"])
data class CommunityLevelContact(
    @Embedded
    val contact: Contact,

    @ColumnInfo(name = "communityId")
    val communityId: String
)
