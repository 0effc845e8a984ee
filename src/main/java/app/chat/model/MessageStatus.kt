package app.chat.model

/** Where a message stands: being sent, sent by us, received from another, or failed to send. */
enum class MessageStatus {
    SENDING, SENT, RECEIVED, SENDING_ERROR;

    /** Whether the message came from someone else. */
    fun isIncoming(): Boolean = this == RECEIVED
}
