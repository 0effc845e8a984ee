/*
 * Lists every request the chat room screen can hand back to its host: opening a person, web page,
 * exhibitor or video call room, or acting on one message by copying its text, replying to its
 * sender or confirming its deletion.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.VonageCallRoom as CallRoom
import app.chat.model.MessageBase
import app.chat.model.Participant
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.chat.video.VonageParticipant
import person.Person2

sealed class ChatRoomAction2 {
    data class OpenEventPersonDetail(
        val simpleEventPerson: Person2
    ) : ChatRoomAction2()

    data class OpenWebView(val url: String) : ChatRoomAction2()

    data class OpenExhibitorDetail(
        val exhibitorId: String,
        val context: ContentContext
    ) : ChatRoomAction2()

    data class OpenVonageCallRoom(
        val callRoom: CallRoom,
        val vonageVideoParticipant: VonageParticipant
    ) : ChatRoomAction2()

    data class CopyMessage(val text: String): ChatRoomAction2()

    data class ReplyToMessage(val sender: Participant): ChatRoomAction2()

    data class ConfirmDeleteMessage(val message: MessageBase): ChatRoomAction2()

    /**
     * Means there is nothing to do, so callers can emit an action without a null.
     */
    data object None: ChatRoomAction2()
}
