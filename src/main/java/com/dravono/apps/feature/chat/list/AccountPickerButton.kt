package com.dravono.apps.feature.chat.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.compose.components.NotificationBadge

/**
 * The chat list's account picker in its toolbar (absent from the tree; written from
 * [ChatListFragment]): the selected account's name and, when the other accounts have unread
 * messages, their count; a click opens the accounts sheet.
 */
@Composable
fun AccountPickerButton(state: ChatListState.Visible, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = state.accountName)
        if (state.unreadMessagesCount > 0) NotificationBadge(state.unreadMessagesCount.toString())
    }
}
