package androidx.room.util

import androidx.sqlite.SQLiteStatement

/** Stands for Room's `SQLiteStatementUtil`; `c` is `getColumnIndexOrThrow`. */
object k_2 {
    fun c(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
