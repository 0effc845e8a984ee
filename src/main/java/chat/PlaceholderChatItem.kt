/*
 * A ChatListItem with no data; since it is an object, every use is the same instance.
 */
package chat

object PlaceholderChatItem : ChatListItem()
