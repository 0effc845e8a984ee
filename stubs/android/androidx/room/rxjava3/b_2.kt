/*
 * R8 name `androidx.room.rxjava3.b_2`: stands for room-rxjava3's RxRoom (see RxRoom.kt, the
 * stand-in); a = createCompletable, c = createMaybe, e = createSingle.
 */
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

object b_2 {
    @JvmStatic
    fun a(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Unit): Completable =
        createCompletable(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <T : Any> c(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> T?): Maybe<T> =
        createMaybe(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <T : Any> e(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> T?): Single<T> =
        createSingle(db, isReadOnly, inTransaction, block)
}
