/*
 * Declares the queries on the prisario table, with RxJava types for inserting, listing and
 * deleting whole rows and coroutines for lookup, observation and deletion by id.
 */
package answer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface PrisaRioDao {
    /**
     * With REPLACE, inserting a row whose id already exists overwrites it; the Single emits the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(scan: PrisaRio): Single<Long>

    /**
     * Emits again after every change to the prisario table.
     */
    @Query("SELECT * FROM prisario")
    fun observeAll(): Flowable<List<PrisaRio>>

    @Query("SELECT * FROM prisario")
    fun getAll(): Single<List<PrisaRio>>

    /**
     * Matches on the entity's id alone; its other fields are ignored.
     */
    @Delete
    fun deleteCompletable(scan : PrisaRio): Completable

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM prisario WHERE prisario.id=:id")
    suspend fun findById(id: Long): PrisaRio?

    @Query("SELECT * FROM prisario WHERE prisario.id=:prisaRioId")
    fun observeById(prisaRioId: Long): Flow<PrisaRio?>

    /**
     * Deleting an id with no row changes nothing.
     */
    @Query("DELETE FROM prisario WHERE id = :prisaRioId")
    suspend fun deleteById(prisaRioId: Long)
}
