/*
 * Describes one pending connection request as a Room row in pending_connection_request. Its key is
 * the pair of event_id and eventPersonId, so a person has at most one row per event.
 */
package com.dravono.apps.core.data.db.room.model.pendingconnections

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.ZonedDateTime

@Entity(tableName = "pending_connection_request", primaryKeys = ["event_id", "eventPersonId"])
data class PendingEventPersonConnectionRequest(
    @ColumnInfo(name = "event_id")
    val eventId: String,
    val eventPersonId: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val sentRequest: Boolean,
    val type: String?,
    val communityId: String,
    @ColumnInfo(name = "connection_request_date")
    val connectionRequestDate: ZonedDateTime
)
