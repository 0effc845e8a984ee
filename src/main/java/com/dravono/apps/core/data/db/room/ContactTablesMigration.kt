/*
 * Moves the schema from version 12 to 13. It drops the Contact table and creates regular_contact,
 * community_contact and event_contact, each with a composite primary key, so no existing contact
 * rows carry over. Afterwards it runs the spec's post-migration hook.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ContactTablesMigration : Migration(
    startVersion = 12,
    endVersion = 13
) {
    /**
     * The spec defines no hooks of its own, so onPostMigrate keeps the interface default.
     */
    private val callback: AutoMigrationSpec = ForwardingMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        // There is no IF EXISTS, so this throws and aborts the migration if Contact is already
        // gone.
        connection.execSQL("DROP TABLE `Contact`")
        // The key (id, preferredEventId) lets one contact id appear once per preferred event. IF
        // NOT EXISTS leaves an existing table in its old shape.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `regular_contact` (`preferredEventId` TEXT NOT NULL, `eventPersonCommunityId` TEXT, `eventPersonEventId` TEXT, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `preferredEventId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_contact` (`communityId` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `event_contact` (`eventId` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `eventId`))")
        // This runs only after all three tables exist.
        callback.onPostMigrate(connection)
    }
}
