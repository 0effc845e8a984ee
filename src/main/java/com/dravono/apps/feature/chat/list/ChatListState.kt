/*
 * Toolbar title state: Hidden shows the plain title, while Visible holds the account picker's
 * data.
 */
package com.dravono.apps.feature.chat.list

sealed class ChatListState {
    data object Hidden : ChatListState()

    data class Visible(
        val accountName: String,
        val accountImageUrl: String?,
        val unreadMessagesCount: Int,
    ) : ChatListState()
}
