package app.di3

import androidx.room.RoomDatabase

// R8 name of Room's database builder member as DatabaseModule calls it: `f(dropAllTables)` is
// `RoomDatabase.Builder.fallbackToDestructiveMigration(dropAllTables)`.

internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.f(dropAllTables: Boolean): RoomDatabase.Builder<T> =
    fallbackToDestructiveMigration(dropAllTables)
