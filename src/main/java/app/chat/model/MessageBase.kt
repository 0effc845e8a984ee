package app.chat.model

/** A chat message; its metadata is a [MessageInfo], replaced as a whole by [withInfo]. */
sealed class MessageBase : SystemItem() {
    abstract val sender: Participant
    abstract val position: MessagePosition
    abstract val status: MessageStatus
    abstract val attachments: List<Reaction>
    abstract val attachment: Reaction?
    abstract val authorName: String

    abstract fun withInfo(info: MessageInfo): MessageBase

    /** The metadata this message carries. */
    protected abstract val info: MessageInfo

    /** The id given before the server knew the message, if it was sent from here. */
    val localId: String?
        get() = info.localId

    open val reactions: List<Reaction>
        get() = info.reactions

    /** This message with another status. */
    fun copy(status: MessageStatus): MessageBase = withInfo(info.copy(status = status))

    /** This message at another place in its run of messages. */
    fun copy(position: MessagePosition): MessageBase = withInfo(info.copy(position = position))

    /** This message with other reactions and our own. */
    fun copy(reactions: List<Reaction>, topReaction: Reaction?): MessageBase =
        withInfo(info.copy(reactions = reactions, ownReaction = topReaction))
}
