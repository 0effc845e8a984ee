package v8

import a9.c_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Stands for `androidx.room.migration.Migration`; `a` is `migrate(SupportSQLiteDatabase)`, handed
 * the database as an [c_2].
 */
abstract class b_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(database: c_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(object : c_2, SupportSQLiteDatabase by db {})
}
