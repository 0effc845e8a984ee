/*
 * Everything the message menu sheet needs, as built by MessageMenuBuilder and drawn by
 * MessageMenuComposeView.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import kotlinx.collections.immutable.ImmutableList

data class MessageMenuState(
    val showReactions: Boolean,
    val checkedReactionNames: ImmutableList<String>,
    val menuItems: ImmutableList<MessageMenuItem>,
)
