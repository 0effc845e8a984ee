package com.dravono.apps.feature.chat.chatroom.live

import com.dravono.apps.feature.chat.chatroom.ChatRoomTab

/**
 * Idle is set before a fetch starts; Loaded carries the built tabs.
 */
internal sealed class LiveDiscussionState {

    object Loading : LiveDiscussionState()

    data class Loaded(
        val tabs: List<ChatRoomTab>,
    ) : LiveDiscussionState()

    object Idle : LiveDiscussionState()
}
