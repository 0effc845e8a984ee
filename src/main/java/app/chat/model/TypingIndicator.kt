/*
 * Single chat item with no data; every use refers to the same instance.
 */
package app.chat.model

object TypingIndicator : ChatItem()
