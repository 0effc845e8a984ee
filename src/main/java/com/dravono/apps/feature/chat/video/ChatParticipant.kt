/*
 * Adapts a chat-model member to the video Participant type, exposing its name, initials label and
 * image; company is set only for user participants.
 */
package com.dravono.apps.feature.chat.video

import app.chat.model.Participant as ChatMember
import app.chat.model.UserParticipant

data class ChatParticipant(
    val participant: ChatMember,
) : Participant() {
    override fun getDisplayName() = participant.name
    override fun getLabel() = initialsOf(participant.name)
    override fun getPictureUrl() = participant.image
    val company: String? = (participant as? UserParticipant)?.wrapped?.data?.organization
}
