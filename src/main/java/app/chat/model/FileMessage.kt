/*
 * A chat message that carries a file's name, URL and content type. Each shared message property
 * (id, sender, position, status, reactions, author name, date) is read from info, so info is the
 * only source for them. withInfo returns a copy with the new info and the same name, URL and
 * content type.
 */
package app.chat.model

import java.time.ZonedDateTime

/** A file (not an image) sent in a chat. */
data class FileMessage(
    override val info: MessageInfo,
    val name: String,
    val url: String,
    val contentType: String,
) : MessageBase(), Message2 {

    override val id: String
        get() = info.id

    override val sender: Participant
        get() = info.sender

    override val position: MessagePosition
        get() = info.position

    override val status: MessageStatus
        get() = info.status

    /**
     * Both the reaction list and the single reaction below come from info, not from the file
     * fields.
     */
    override val attachments: List<Reaction>
        get() = info.attachments

    override val attachment: Reaction?
        get() = info.attachment

    override val authorName: String
        get() = info.authorName

    override val date: ZonedDateTime
        get() = info.date

    override fun withInfo(info: MessageInfo): MessageBase = copy(info = info)
}
