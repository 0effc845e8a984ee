package a9

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Stands for `androidx.sqlite.db.SupportSQLiteDatabase` as migrations receive it; `e0` is
 * `execSQL`.
 */
interface c_2 : SupportSQLiteDatabase {
    fun e0(sql: String) = execSQL(sql)
}
