/*
 * Writes RegularContact rows into regular_contact. Room prepares the INSERT OR REPLACE statement
 * from createQuery and calls bind for each entity to fill its thirteen placeholders. The three
 * RegularContact fields take indexes 1 to 3, and the embedded Contact's fields follow at 4 to 13.
 * Converters turn status, connected and type into text.
 */
package com.dravono.apps.core.data.db.room.model.contacts.regularcontact

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters

class RegularContactInsertAdapter: EntityInsertAdapter<RegularContact>() {
    /**
     * A row with the same (id, preferredEventId) key is replaced, so one contact can still hold
     * several rows when their preferredEventId values differ.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `regular_contact` (`preferredEventId`,`eventPersonCommunityId`,`eventPersonEventId`,`id`,`userId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`connected`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RegularContact) {
        statement.bindText(index = 1, value = entity.preferredEventId)
        // Both event-person ids are nullable, so each is bound as NULL rather than text when
        // absent. preferredEventId at index 1 is non-null and is bound directly.
        val _tmpEventPersonCommunityId: String? = entity.eventPersonCommunityId
        if (_tmpEventPersonCommunityId == null) {
            statement.bindNull(index = 2)
        } else {
            statement.bindText(index = 2, value = _tmpEventPersonCommunityId)
        }
        val _tmpEventPersonEventId: String? = entity.eventPersonEventId
        if (_tmpEventPersonEventId == null) {
            statement.bindNull(index = 3)
        } else {
            statement.bindText(index = 3, value = _tmpEventPersonEventId)
        }
        statement.bindText(index = 4, value = entity.contact.id)
        val _tmpContact: String? = entity.contact.userId
        if (_tmpContact == null) {
            statement.bindNull(index = 5)
        } else {
            statement.bindText(index = 5, value = _tmpContact)
        }
        statement.bindText(index = 6, value = entity.contact.firstName)
        statement.bindText(index = 7, value = entity.contact.lastName)
        val _tmpContact_1: String? = entity.contact.position
        if (_tmpContact_1 == null) {
            statement.bindNull(index = 8)
        } else {
            statement.bindText(index = 8, value = _tmpContact_1)
        }
        val _tmpContact_2: String? = entity.contact.company
        if (_tmpContact_2 == null) {
            statement.bindNull(index = 9)
        } else {
            statement.bindText(index = 9, value = _tmpContact_2)
        }
        val _tmpContact_3: String? = entity.contact.image
        if (_tmpContact_3 == null) {
            statement.bindNull(index = 10)
        } else {
            statement.bindText(index = 10, value = _tmpContact_3)
        }
        // A converter result may be null, and then the column gets NULL. Indexes 11 to 13 match
        // the query's last three columns. They are two higher than the same fields in the event
        // adapter because this table puts three columns before id instead of one.
        val _tmpContact_4: String? = Converters.connectionToString(value = entity.contact.status)
        if (_tmpContact_4 == null) {
            statement.bindNull(index = 11)
        } else {
            statement.bindText(index = 11, value = _tmpContact_4)
        }
        val _tmpContact_5: String? = Converters.dateTimeToString(value = entity.contact.connected)
        if (_tmpContact_5 == null) {
            statement.bindNull(index = 12)
        } else {
            statement.bindText(index = 12, value = _tmpContact_5)
        }
        val _tmpContact_6: String? = Converters.contactTypeToString(value = entity.contact.type)
        if (_tmpContact_6 == null) {
            statement.bindNull(index = 13)
        } else {
            statement.bindText(index = 13, value = _tmpContact_6)
        }
    }
}
