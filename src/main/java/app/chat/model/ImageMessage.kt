/*
 * An image message whose metadata all sits in its MessageInfo: the property overrides read through
 * to it, and withInfo returns a copy with new info, which MessageBase's status, position and
 * reaction copies go through.
 */
package app.chat.model

import java.time.ZonedDateTime

/** An image sent in a chat, with an optional caption and its mentions. */
data class ImageMessage(
    override val info: MessageInfo,
    val url: String,
    val text: String?,
    val mentions: List<Mention>,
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
     * This is the info's reactions list, not a file; attachment below is our own reaction.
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

    fun imageUrl(): String = url

    /** Whether text goes with the image. */
    fun hasCaption(): Boolean = !text.isNullOrBlank()
}
