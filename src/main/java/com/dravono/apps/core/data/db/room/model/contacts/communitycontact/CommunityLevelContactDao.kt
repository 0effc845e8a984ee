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
     * The delete and insert run as one transaction, so observers never see the contacts removed
     * but not yet reinserted.
     */
    @Transaction
    suspend fun upsert(contacts: List<CommunityLevelContact>, communityId: String) {
        val ids = contacts.map { it.contact.id }
        // This deletes only the listed ids within this community. Other contacts stay, and an
        // empty list deletes nothing.
        deleteByIds(ids, communityId)
        insertAll(contacts)
    }
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<CommunityLevelContact>)
    @Query("SELECT * FROM community_contact where communityId = :communityId ORDER BY lastName, firstName")
    fun observeByCommunity(communityId: String): Flow<List<CommunityLevelContact>>
    @Query("DELETE FROM community_contact WHERE communityId = :communityId AND id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>, communityId: String)
    /**
     * This clears rows for every community.
     */
    @Query("DELETE FROM community_contact")
    suspend fun deleteAll()

}
