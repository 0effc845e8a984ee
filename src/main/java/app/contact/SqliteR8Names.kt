package app.contact

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// R8 names of androidx.sqlite's SQLiteConnection/SQLiteStatement members and of Room's
// EntityInsertAdapter that this package's Room DAO calls.

/** `SQLiteConnection.prepare`. */
internal fun SQLiteConnection.X2(sql: String): SQLiteStatement = prepare(sql)

/** `SQLiteStatement.bindText`. */
internal fun SQLiteStatement.w0(index: Int, value: String) = bindText(index, value)

/** `SQLiteStatement.bindNull`. */
internal fun SQLiteStatement.R(index: Int) = bindNull(index)

/** `SQLiteStatement.bindDouble`. */
internal fun SQLiteStatement.h(index: Int, value: Double) = bindDouble(index, value)

/** `SQLiteStatement.step`. */
internal fun SQLiteStatement.T2(): Boolean = step()

/** `SQLiteStatement.getText`. */
internal fun SQLiteStatement.n2(index: Int): String = getText(index)

/** `EntityInsertAdapter.insert(connection, entity)`. */
internal fun <T : Any> EntityInsertAdapter<T>.d(connection: SQLiteConnection, entity: T) = insert(connection, entity)
