/*
 * Outcomes a chat room reports: a loading and error state update, or opening an exhibitor's detail
 * in a context.
 */
package com.dravono.apps.feature.chat.chatroom

import com.dravono.apps.core.data.model.ContentContext

sealed class ChatRoomEvent {
    data class UpdateState(
        val isLoading: Boolean,
        val errorMessage: String
    ) : ChatRoomEvent()

    data class OpenExhibitorDetail(
        val exhibitorId: String,
        val context: ContentContext
    ) : ChatRoomEvent()
}
