package com.dravono.apps.feature.chat.chatroom.live

import com.dravono.apps.feature.chat.chatroom.ChatRoomTab

/**
 * Loading is set before a fetch starts; Loaded carries the built tabs; Error tells the fetch failed.
 */
sealed class LiveDiscussionState {

    object Error : LiveDiscussionState()

    data class Loaded(
        val tabs: List<ChatRoomTab>,
    ) : LiveDiscussionState()

    object Loading : LiveDiscussionState()
}
