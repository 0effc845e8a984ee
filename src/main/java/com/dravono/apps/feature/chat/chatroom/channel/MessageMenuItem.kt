/*
 * One menu row pairing an action with title and icon resource ids and a destructive flag.
 */
package com.dravono.apps.feature.chat.chatroom.channel

data class MessageMenuItem(
    val action: MessageMenuAction,
    val titleResId: Int,
    val iconResId: Int,
    val isDestructive: Boolean = false,
)
