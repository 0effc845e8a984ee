/*
 * Describes the screen state of a channel chat room, combining the paged list of chat items with
 * call, lock, title, error and menu details.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.CallRoom
import app.chat.model.ChatItem
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

/**
 * Every property has a default, so ChannelViewState() gives an empty, idle state; items,
 * isRefreshing and errorMessage fulfil the PagedItems contract.
 */
data class ChannelViewState(
    override val items: List<ChatItem> = emptyList(),
    val isLoading: Boolean = false,
    val callRoom: CallRoom? = null,
    val hasLeft: Boolean = false,
    val isVideoCallAvailable: Boolean = false,
    val scrollToBottom: Boolean = false,
    val isChannelLocked: Boolean = false,
    val chatTitle: String? = null,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
    val menuOptionsState: MenuOptionsState? = null,
    val messageMenuState: MessageMenuState? = null,
) : PagedItems<ChatItem>
