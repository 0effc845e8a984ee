/*
 * Actions from the chat room: open a person's detail, or update loading and error state.
 */
package com.dravono.apps.feature.chat.chatroom

import person.Person2

sealed class ChatRoomAction {
    data class OpenEventPersonDetail(val simpleEventPerson: Person2): ChatRoomAction()
    data class UpdateState(
            val isLoading: Boolean,
            val errorMessage: String
    ) : ChatRoomAction()
}
