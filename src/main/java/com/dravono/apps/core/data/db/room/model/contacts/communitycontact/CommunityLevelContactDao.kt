/*
 * Reads and writes community_contact rows scoped to a community. upsert swaps a community's whole
 * set, observeByCommunity streams it sorted, and the delete queries remove rows by ids, by
 * community or all at once.
 */
package com.dravono.apps.core.data.db.room.model.contacts.communitycontact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunityLevelContactDao {
    /**
     * Running the delete and insert in one transaction means a failed insert rolls back the
     * delete, and observers never see the community emptied in between.
     */
    @Transaction
    suspend fun upsert(contacts: List<CommunityLevelContact>, communityId: String) {
        // The given contacts replace the community's rows: one no longer given is dropped, and an
        // empty list leaves none.
        deleteByCommunityId(communityId)
        insertAll(contacts)
    }
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<CommunityLevelContact>)
    @Query("SELECT * FROM community_contact where communityId = :communityId ORDER BY lastName, firstName")
    fun observeByCommunity(communityId: String): Flow<List<CommunityLevelContact>>
    @Query("DELETE FROM community_contact WHERE communityId = :communityId AND id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>, communityId: String)
    @Query("DELETE FROM community_contact WHERE communityId = :communityId")
    suspend fun deleteByCommunityId(communityId: String)
    @Query("DELETE FROM community_contact")
    suspend fun deleteAll()

}
