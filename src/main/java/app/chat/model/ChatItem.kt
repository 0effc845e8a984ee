/*
 * Sealed root for chat entries; system items and the typing indicator extend it.
 */
package app.chat.model

sealed class ChatItem
