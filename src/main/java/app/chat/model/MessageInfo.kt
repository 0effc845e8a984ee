package app.chat.model

import java.time.ZonedDateTime

/**
 * What every message carries: its ids (localId is the id given before the server knows it), sender,
 * time, status, position in a run, reactions and our own reaction.
 */
data class MessageInfo(
    val localId: String?,
    val id: String,
    val sender: Participant,
    val sentAt: ZonedDateTime,
    val status: MessageStatus,
    val position: MessagePosition,
    val reactions: List<Reaction>,
    val ownReaction: Reaction?,
) {
    val attachments: List<Reaction>
        get() = reactions

    val attachment: Reaction?
        get() = ownReaction

    val authorName: String
        get() = sender.name

    val date: ZonedDateTime
        get() = sentAt

    val type: Participant
        get() = sender

    val topReaction: Reaction?
        get() = ownReaction

    val label: String
        get() = sender.name

    val createdAt: ZonedDateTime
        get() = sentAt
}
