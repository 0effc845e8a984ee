package com.dravono.apps.core.data.db.room

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

// R8 names of Room's TableInfo companion as AppDatabase_Impl calls it: `TableInfo.e` is
// `TableInfo.Companion`, its `b` is `read(connection, tableName)`.

internal val TableInfo.Companion.e: TableInfo.Companion
    get() = this

internal fun TableInfo.Companion.b(connection: SQLiteConnection, tableName: String): TableInfo =
    read(connection, tableName)
