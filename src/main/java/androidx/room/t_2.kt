package androidx.room

import android.content.Context

/**
 * Stands for `androidx.room.Room` where a database is built: `a` is `databaseBuilder`, whose `f`
 * is `fallbackToDestructiveMigration(dropAllTables)` and `d` is `build`.
 */
object t_2 {
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String?): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        fun f(dropAllTables: Boolean) = apply { builder.fallbackToDestructiveMigration(dropAllTables) }

        fun d(): T = builder.build()
    }
}
