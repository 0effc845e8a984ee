package app.chat.model

/** A chat message; its metadata is a [MessageInfo], replaced as a whole by [withInfo]. */
abstract class MessageBase : SystemItem() {
    abstract val sender: Participant
    abstract val position: MessagePosition
    abstract val status: MessageStatus
    abstract val attachments: List<Reaction>
    abstract val attachment: Reaction?
    abstract val authorName: String

    abstract fun withInfo(info: MessageInfo): MessageBase
}
