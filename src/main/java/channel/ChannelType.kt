package channel

/** The kind of a chat channel, as the chat room tells group chats (messaging, team) from the others. */
enum class ChannelType {
    MESSAGING,
    TEAM,
    FEED,
    LIVESTREAM,
}
