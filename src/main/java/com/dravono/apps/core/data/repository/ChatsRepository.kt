package com.dravono.apps.core.data.repository

import app.chat.ChannelItem

interface ChatsRepository {
    fun clear()
    suspend fun getChannelItems(channelId: String): List<ChannelItem>
}
