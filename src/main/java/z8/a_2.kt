package z8

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Stands for androidx.sqlite's `SQLite` facade; `a` is `execSQL(connection, sql)`. */
object a_2 {
    @JvmStatic
    fun a(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
