package app.chat.model

import java.time.ZonedDateTime

/**
 * A message read under its sender (type), label, creation time and reactions: the same metadata
 * as [MessageBase] under other names.
 */
sealed class ChatMessage : MessageBase() {
    abstract val type: Participant
    abstract val label: String
    abstract val createdAt: ZonedDateTime
    abstract override val reactions: List<Reaction>
    abstract val topReaction: Reaction?

    override val sender: Participant
        get() = type

    override val authorName: String
        get() = label

    override val date: ZonedDateTime
        get() = createdAt

    override val attachments: List<Reaction>
        get() = reactions

    override val attachment: Reaction?
        get() = topReaction

    abstract override fun withInfo(info: MessageInfo): ChatMessage
}
