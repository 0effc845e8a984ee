/*
 * Keeps, for each user id, a set of blocked profile ids, stored as one map through the block
 * storage. Each call switches to the IO dispatcher, reads the whole map and works on the entry for
 * the resolved user id; block and unblock then write the whole map back.
 */
package com.dravono.apps.feature.people.person.block

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProfileBlockRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val storage: ProfileBlockStorage,
) {

    suspend fun block(currentUserId: String?, profileId: String) = withContext(ioDispatcher) {
        val blockedUsersMap = storage.readMap() ?: HashMap()

        val userId = resolveUserId(currentUserId)

        val blockedSet = blockedUsersMap[userId]

        // The set in the map that was just read is changed in place, so writing the map stores the
        // new id, and blocking the same id twice leaves the set unchanged.
        if(blockedSet != null) {
            blockedSet.add(profileId)
        } else {
            blockedUsersMap[userId] = mutableSetOf(profileId)
        }

        storage.writeMap(blockedUsersMap)
    }

    suspend fun isBlocked(currentUserId: String?, profileId: String) = withContext(ioDispatcher) {
        // With nothing stored yet, no profile counts as blocked.
        val blockedUsersMap = storage.readMap() ?: return@withContext false

        val userId = resolveUserId(currentUserId)

        val blockedUsers = blockedUsersMap[userId]

        blockedUsers?.contains(profileId) == true
    }

    suspend fun unblock(currentUserId: String?, profileId: String) = withContext(ioDispatcher) {
        // If no map is stored, nothing is written; otherwise the map is saved even when the id was
        // not in the set.
        val blockedUsersMap = storage.readMap() ?: return@withContext

        val userId = resolveUserId(currentUserId)

        blockedUsersMap[userId]?.remove(profileId)

        storage.writeMap(blockedUsersMap)
    }

    // Signed-out users share a single "guest" entry in the blocked users map
    private fun resolveUserId(currentUserId: String?) = currentUserId ?: "guest"
}
