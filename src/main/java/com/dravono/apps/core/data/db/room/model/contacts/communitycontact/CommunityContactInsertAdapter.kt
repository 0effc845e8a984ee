/*
 * Binds a CommunityLevelContact to an INSERT OR REPLACE into community_contact, filling the eleven
 * placeholders in the order the column list names them. A row with the same id and communityId is
 * replaced rather than rejected.
 */
package com.dravono.apps.core.data.db.room.model.contacts.communitycontact

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters

internal class CommunityContactInsertAdapter : EntityInsertAdapter<CommunityLevelContact>() {
    /**
     * Adding or reordering a column means changing this list, the placeholder count and every bind
     * index together.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `community_contact` (`communityId`,`id`,`userId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`connected`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CommunityLevelContact) {
        // Placeholder indexes are 1-based and follow the column list, so communityId goes first
        // although it is the entity's last field.
        statement.bindText(1, entity.communityId)
        statement.bindText(2, entity.contact.id)
        // Each nullable field is bound as NULL when absent, since bindText takes only a non-null
        // String.
        val _tmpUserId: String? = entity.contact.userId
        if (_tmpUserId == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUserId)
        }
        statement.bindText(4, entity.contact.firstName)
        statement.bindText(5, entity.contact.lastName)
        val _tmpPosition: String? = entity.contact.position
        if (_tmpPosition == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpPosition)
        }
        val _tmpCompany: String? = entity.contact.company
        if (_tmpCompany == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpCompany)
        }
        val _tmpImage: String? = entity.contact.image
        if (_tmpImage == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpImage)
        }
        // Status, connected and type go through Converters first; a null result from a converter
        // is also stored as NULL.
        val _tmpStatus: String? = Converters.connectionToString(entity.contact.status)
        if (_tmpStatus == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpStatus)
        }
        val _tmpConnected: String? = Converters.dateTimeToString(entity.contact.connected)
        if (_tmpConnected == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpConnected)
        }
        val _tmpType: String? = Converters.contactTypeToString(entity.contact.type)
        if (_tmpType == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpType)
        }
    }
}
