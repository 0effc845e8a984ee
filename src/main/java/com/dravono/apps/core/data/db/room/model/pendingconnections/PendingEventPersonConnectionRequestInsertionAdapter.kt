package com.dravono.apps.core.data.db.room.model.pendingconnections

import androidx.room.EntityInsertAdapter
import com.dravono.apps.core.data.db.room.Converters
import z8.d_2

class PendingEventPersonConnectionRequestInsertionAdapter : EntityInsertAdapter<PendingEventPersonConnectionRequest>() {
    /**
     * OR REPLACE overwrites any row with the same event_id and eventPersonId.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `pending_connection_request` (`event_id`,`eventPersonId`,`userId`,`firstName`,`lastName`,`jobTitle`,`organization`,`photoUrl`,`sentRequest`,`type`,`communityId`,`connection_request_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and follow the column list in createQuery: 1 is event_id and 12 is
     * connection_request_date. Reorder both together.
     */
    override fun bind(statement: d_2, entity: PendingEventPersonConnectionRequest) {
        statement.w0(1, entity.eventId)
        statement.w0(2, entity.eventPersonId)
        statement.w0(3, entity.userId)
        statement.w0(4, entity.firstName)
        statement.w0(5, entity.lastName)
        if (entity.jobTitle == null) statement.R(6) else statement.w0(6, entity.jobTitle)
        if (entity.organization == null) statement.R(7) else statement.w0(7, entity.organization)
        if (entity.photoUrl == null) statement.R(8) else statement.w0(8, entity.photoUrl)
        // SQLite has no boolean type, so sentRequest is stored as 1 or 0.
        statement.O(9, if (entity.sentRequest) 1L else 0L)
        if (entity.type == null) statement.R(10) else statement.w0(10, entity.type)
        statement.w0(11, entity.communityId)
        val converted = Converters.dateTimeToString(entity.connectionRequestDate)
        if (converted == null) statement.R(12) else statement.w0(12, converted)
    }
}
