/*
 * Writes EventLevelContact rows into event_contact. Room prepares the INSERT OR REPLACE statement
 * from createQuery and calls bind for each entity, which fills the eleven placeholders in the
 * query's column order. The contact's status, connected and type go through Converters and are
 * stored as text. Each nullable value is bound as SQL NULL when it is absent.
 */
package com.dravono.apps.core.data.db.room.model.contacts.eventcontact

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters

class EventLevelContactInsertAdapter: EntityInsertAdapter<EventLevelContact>() {
    /**
     * OR REPLACE means a row whose (id, eventId) key already exists is replaced. Inserting the
     * same contact for the same event twice leaves one row holding the latest values.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `event_contact` (`eventId`,`id`,`userId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`connected`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EventLevelContact) {
        // Placeholder indexes are 1-based and follow the column list in createQuery, not the field
        // order of EventLevelContact: eventId is 1 and the contact's id is 2. Reordering either
        // side shifts every later value into the wrong column.
        statement.bindText(index = 1, value = entity.eventId)
        statement.bindText(index = 2, value = entity.contact.id)
        val _tmpContact: String? = entity.contact.userId
        if (_tmpContact == null) {
            statement.bindNull(index = 3)
        } else {
            statement.bindText(index = 3, value = _tmpContact)
        }
        statement.bindText(index = 4, value = entity.contact.firstName)
        statement.bindText(index = 5, value = entity.contact.lastName)
        val _tmpContact_1: String? = entity.contact.position
        if (_tmpContact_1 == null) {
            statement.bindNull(index = 6)
        } else {
            statement.bindText(index = 6, value = _tmpContact_1)
        }
        val _tmpContact_2: String? = entity.contact.company
        if (_tmpContact_2 == null) {
            statement.bindNull(index = 7)
        } else {
            statement.bindText(index = 7, value = _tmpContact_2)
        }
        val _tmpContact_3: String? = entity.contact.image
        if (_tmpContact_3 == null) {
            statement.bindNull(index = 8)
        } else {
            statement.bindText(index = 8, value = _tmpContact_3)
        }
        val _tmpContact_4: String? = Converters.connectionToString(value = entity.contact.status)
        if (_tmpContact_4 == null) {
            statement.bindNull(index = 9)
        } else {
            statement.bindText(index = 9, value = _tmpContact_4)
        }
        val _tmpContact_5: String? = Converters.dateTimeToString(value = entity.contact.connected)
        if (_tmpContact_5 == null) {
            statement.bindNull(index = 10)
        } else {
            statement.bindText(index = 10, value = _tmpContact_5)
        }
        val _tmpContact_6: String? = Converters.contactTypeToString(value = entity.contact.type)
        if (_tmpContact_6 == null) {
            statement.bindNull(index = 11)
        } else {
            statement.bindText(index = 11, value = _tmpContact_6)
        }
    }
}
