/*
 * Video call chat message carrying a call room and its own ended flag, with the common message
 * fields read through from MessageInfo.
 */
package app.chat.model

import java.time.ZonedDateTime

data class VideoCallMessage(
    override val info: MessageInfo,
    val callRoom: CallRoom,
    private val hasEnded: Boolean
) : MessageBase(), Message2 {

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
     * Copies the message with new info, keeping the call room and the ended flag.
     */
    override fun withInfo(info: MessageInfo): MessageBase = copy(info = info)

    /**
     * Returns this message's own flag, which is stored apart from callRoom.hasEnded().
     */
    fun hasEnded(): Boolean = hasEnded
}
