package com.dravono.apps.feature.chat.video

import chatmodel.ChatMember

/**
 * Name, initials label and company are copied from the chat member when the object is constructed.
 */
data class ChatParticipant(
    val participant: ChatMember,
) : Participant() {
    override val displayName = participant.name
    override val label = initials(participant.name)
    override val company: String? = participant.company
}
