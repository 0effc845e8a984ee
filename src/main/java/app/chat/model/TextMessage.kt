/*
 * Text chat message whose common fields all read through to one MessageInfo, so id, sender, status
 * and date always reflect that object.
 */
package app.chat.model

import java.time.ZonedDateTime

data class TextMessage(
    override val info: MessageInfo,
    override val text: String,
    override val mentions: List<Mention>
) : MessageBase(), TextContent, Message2 {

    override val id: String
        get() = info.id

    override val sender: Participant
        get() = info.sender

    override val position: MessagePosition
        get() = info.position

    override val status: MessageStatus
        get() = info.status

    override val attachments: List<Reaction>
        get() = info.attachments

    override val attachment: Reaction?
        get() = info.attachment

    override val authorName: String
        get() = info.authorName

    override val date: ZonedDateTime
        get() = info.date

    /**
     * Returns a copy with the new info that keeps text and mentions and leaves this instance
     * unchanged.
     */
    override fun withInfo(info: MessageInfo): MessageBase = copy(info = info)
}
