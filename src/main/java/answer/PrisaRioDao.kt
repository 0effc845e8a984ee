package answer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import q50.b_2
import q50.h_2
import q50.u_2

@Dao
interface PrisaRioDao {
    /**
     * A scan with an existing id replaces that row; the single emits the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(scan: PrisaRio): u_2<Long>

    /**
     * Emits again after every change to the prisario table.
     */
    @Query("SELECT * FROM prisario")
    fun observeAll(): h_2<List<PrisaRio>>

    @Query("SELECT * FROM prisario")
    fun getAll(): u_2<List<PrisaRio>>

    /**
     * Matches on id alone; other fields are ignored.
     */
    @Delete
    fun deleteCompletable(scan : PrisaRio): b_2

    @Query("SELECT * FROM prisario WHERE prisario.id=:id")
    suspend fun findById(id: Long): PrisaRio?

    @Query("SELECT * FROM prisario WHERE prisario.id=:prisaRioId")
    fun observeById(prisaRioId: Long): Flow<PrisaRio?>

    @Query("DELETE FROM prisario WHERE id = :prisaRioId")
    suspend fun deleteById(prisaRioId: Long)
}
