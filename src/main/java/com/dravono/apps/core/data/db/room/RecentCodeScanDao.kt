/*
 * Declares Rx-based insert, read-all and delete-all operations for the RecentCodeScan table.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.RecentCodeScan
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface RecentCodeScanDao {
    /**
     * REPLACE overwrites a row with the same id, and the Single emits the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: RecentCodeScan): Single<Long>
    /**
     * SQLite matches table names case-insensitively, so recentcodescan resolves to RecentCodeScan.
     */
    @Query("SELECT * FROM recentcodescan")
    fun getAll(): Single<List<RecentCodeScan>>
    @Query("DELETE FROM recentcodescan")
    fun deleteAll(): Completable
}
