package com.dravono.apps.feature.chat.chatroom

import channel.ChannelType
import app.chat.model.Participant
import app.chat.model.UserParticipant

data class ChatRoom(
    val id: String,
    val type: ChannelType?,
    val isMember: Boolean,
    val planningId: String?,
    val isExhibitor: Boolean,
    val participants: List<Participant>,
) {
    /**
     * The when lists every ChannelType with no else. Adding a new type fails to compile until it
     * is classed here. A null type counts as not a group.
     */
    private val isGroupType: Boolean
        get() = when (type) {
            null -> false
            ChannelType.MESSAGING -> true
            ChannelType.TEAM -> true
            ChannelType.FEED -> false
            ChannelType.LIVESTREAM -> false
        }

    /** A feed is read only: its members do not reply in it. */
    val canReply: Boolean
        get() = type != ChannelType.FEED

    // Host access should be restricted to group chats ( messaging and team )
    val hostAccess =
        isGroupType && (participants.all { it is UserParticipant } || isExhibitor)
}
