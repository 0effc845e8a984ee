/*
 * Declares a full clear and a suspending lookup of the ChatOwner entries for one channel ID.
 */
package com.dravono.apps.core.data.repository

import chatdata.ChatOwner

interface ChatsRepository {
    fun clearAll()
    suspend fun getChannelOwners(channelId: String): List<ChatOwner>
}
