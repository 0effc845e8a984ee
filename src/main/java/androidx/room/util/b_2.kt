package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Stands for Room's `DBUtil`; `f` is `performSuspending`, `b` is `dropFtsSyncTriggers`. */
object b_2 {
    suspend fun <R> f(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(db, isReadOnly, inTransaction, block)

    fun b(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
