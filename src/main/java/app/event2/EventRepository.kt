package app.event2

import com.dravono.apps.core.data.db.room.model.event.Event

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow


interface EventRepository {
    fun get(id: String): Maybe<Event>
    fun insert(event: Event): Completable
    suspend fun deleteAll()
    fun observeRecent(limit: Int): Single<List<Event>>
    /**
     * Emits one event on each change of the table; an empty table emits nothing.
     */
    fun observeAll(): Flowable<Event>
    fun observeById(id: String): Flow<Event?>
}
