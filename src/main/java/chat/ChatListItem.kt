/*
 * Common sealed parent of the entries a chat list can hold.
 */
package chat

sealed class ChatListItem()
