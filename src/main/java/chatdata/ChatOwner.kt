package chatdata

/**
 * One of the signed-in person's chat accounts that is a member of a channel: [userId] is that
 * account's chat user id; the primary one is the person's own account (the others are exhibitors
 * they speak for).
 */
data class ChatOwner(
    val userId: String,
    val isPrimary: Boolean,
)
