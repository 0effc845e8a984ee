package com.dravono.apps.feature.chat.chatroom

import com.jakewharton.rxrelay3.b_2

class ChatRoomHolder {
    private val relay: b_2<ChatRoom> = b_2.r0()

    fun setChatRoom(chatRoom: ChatRoom) {
        relay.accept(chatRoom)
    }
    /**
     * Nullable, so callers must cope with no room being available.
     */
    val currentChatRoom: ChatRoom?
        get() = relay.t0()
}
