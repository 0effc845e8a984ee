/*
 * Stand-in for room-rxjava3 (androidx.room:room-rxjava3, not served here): the Rx entry points that
 * Room-2.7-generated DAO code calls, running the DAO's block on Room 2.7's runtime
 * (DBUtil.performBlocking) and re-running a Flowable's block whenever the InvalidationTracker
 * reports one of its tables changed.
 */
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs [block] on the database when subscribed; completes when it returns. */
fun createCompletable(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> Unit,
): Completable = Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }

/** Runs [block] on the database when subscribed; a null result fails with [EmptyResultSetException]. */
fun <T : Any> createSingle(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?,
): Single<T> = Single.create { emitter ->
    val result = performBlocking(db, isReadOnly, inTransaction, block)
    if (result == null) {
        emitter.onError(EmptyResultSetException("The query result was empty"))
    } else {
        emitter.onSuccess(result)
    }
}

/** Runs [block] on the database when subscribed; a null result completes empty. */
fun <T : Any> createMaybe(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?,
): Maybe<T> = Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }

/**
 * Runs [block] once on subscription and again each time one of [tableNames] is invalidated;
 * null results are skipped. The query runs on the io scheduler.
 */
fun <T : Any> createFlowable(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: (SQLiteConnection) -> T?,
): Flowable<T> {
    val query = createMaybe(db, true, inTransaction, block)
    return invalidations(db, tableNames)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .concatMapMaybe<T> { query }
}

/** Emits once at subscription, then once per invalidation of [tableNames] (latest only under backpressure). */
private fun invalidations(db: RoomDatabase, tableNames: Array<String>): Flowable<Any> =
    Flowable.create({ emitter ->
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                emitter.onNext(tables)
            }
        }
        db.invalidationTracker.addObserver(observer)
        emitter.setDisposable(Disposable.fromAction { db.invalidationTracker.removeObserver(observer) })
        emitter.onNext(tableNames)
    }, BackpressureStrategy.LATEST)

/** The Rx entry points as generated DAO code calls them on the class. */
object RxRoom {
    @JvmStatic
    fun createCompletable(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Unit,
    ): Completable = androidx.room.rxjava3.createCompletable(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <T : Any> createSingle(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> T?,
    ): Single<T> = androidx.room.rxjava3.createSingle(db, isReadOnly, inTransaction, block)
}

/** Thrown by [createSingle] when the query gives no row. */
class EmptyResultSetException(message: String) : RuntimeException(message)
