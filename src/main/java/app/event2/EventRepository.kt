package app.event2

import com.dravono.apps.core.data.db.room.model.event.Event

import kotlinx.coroutines.flow.Flow

import q50.b_2
import q50.h_2
import q50.j_2
import q50.u_2

interface EventRepository {
    fun get(id: String): j_2<Event>
    fun insert(event: Event): b_2
    suspend fun deleteAll()
    fun observeRecent(limit: Int): u_2<List<Event>>
    /**
     * Emits one event on each change of the table; an empty table emits nothing.
     */
    fun observeAll(): h_2<Event>
    fun observeById(id: String): Flow<Event?>
}
