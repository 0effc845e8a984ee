/*
 * Tells whether the chat room is still loading or shows its channel.
 */
package com.dravono.apps.feature.chat.chatroom

enum class ChatRoomLoadState {
    LOADING,
    CHANNEL_CONTENT
}
