/*
 * Implements Room's AutoMigrationSpec; both onPostMigrate overloads only call the interface
 * defaults and add no post-migration work of their own.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

internal class DefaultMigrationCallback : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        super.onPostMigrate(connection)
    }
}
