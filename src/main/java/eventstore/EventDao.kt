/*
 * Gives Room access to the stored tracking events as RxJava Single and Completable, so nothing
 * runs until a caller subscribes.
 */
package eventstore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The stored tracking events.
 */
@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getAll(): Single<List<Event>>

    @Insert
    fun insert(event: Event): Completable

    @Query("DELETE FROM event")
    fun deleteAll(): Completable

    /**
     * Deletes only the listed ids, so events stored after a read survive.
     */
    @Query("DELETE FROM event WHERE id IN (:eventIds)")
    fun deleteByIds(eventIds: List<Long>): Completable
}
