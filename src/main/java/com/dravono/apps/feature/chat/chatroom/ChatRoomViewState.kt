/*
 * Single-field screen state; the view model posts a fresh instance at each load step.
 */
package com.dravono.apps.feature.chat.chatroom

data class ChatRoomViewState(
    val chatRoomContent: ChatRoomLoadState
)
