/*
 * Keeps the latest chat room; currentChatRoom is null until setChatRoom is first called, then each
 * call replaces it.
 */
package com.dravono.apps.feature.chat.chatroom

import com.jakewharton.rxrelay3.BehaviorRelay

class ChatRoomHolder {
    private val relay: BehaviorRelay<ChatRoom> = BehaviorRelay.create()

    fun setChatRoom(chatRoom: ChatRoom) {
        relay.accept(chatRoom)
    }
    val currentChatRoom: ChatRoom?
        get() = relay.value
}
