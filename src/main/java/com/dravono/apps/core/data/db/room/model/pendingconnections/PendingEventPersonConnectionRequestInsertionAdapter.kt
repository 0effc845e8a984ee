/*
 * Writes PendingEventPersonConnectionRequest rows to SQLite for Room. createQuery supplies an
 * INSERT OR REPLACE statement with twelve placeholders, and bind fills them from one entity. A row
 * whose event_id and eventPersonId pair already exists is replaced.
 */
package com.dravono.apps.core.data.db.room.model.pendingconnections

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters

class PendingEventPersonConnectionRequestInsertionAdapter : EntityInsertAdapter<PendingEventPersonConnectionRequest>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `pending_connection_request` (`event_id`,`eventPersonId`,`userId`,`firstName`,`lastName`,`jobTitle`,`organization`,`photoUrl`,`sentRequest`,`type`,`communityId`,`connection_request_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes start at 1 and follow the column order in createQuery. If either side is
     * reordered without the other, values land in the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: PendingEventPersonConnectionRequest) {
        statement.bindText(1, entity.eventId)
        statement.bindText(2, entity.eventPersonId)
        statement.bindText(3, entity.userId)
        statement.bindText(4, entity.firstName)
        statement.bindText(5, entity.lastName)
        // Nullable fields bind NULL explicitly because bindText only takes a non-null string.
        if (entity.jobTitle == null) statement.bindNull(6) else statement.bindText(6, entity.jobTitle)
        if (entity.organization == null) statement.bindNull(7) else statement.bindText(7, entity.organization)
        if (entity.photoUrl == null) statement.bindNull(8) else statement.bindText(8, entity.photoUrl)
        // SQLite has no boolean type, so sentRequest is stored as 1 or 0.
        statement.bindLong(9, if (entity.sentRequest) 1L else 0L)
        if (entity.type == null) statement.bindNull(10) else statement.bindText(10, entity.type)
        statement.bindText(11, entity.communityId)
        val converted = Converters.dateTimeToString(entity.connectionRequestDate)
        if (converted == null) statement.bindNull(12) else statement.bindText(12, converted)
    }
}
