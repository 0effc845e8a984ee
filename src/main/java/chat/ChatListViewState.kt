/*
 * Screen state for the chat list, holding rows, accounts, login and refresh flags, plus the error
 * field that ThemeProvider requires.
 */
package chat

import app.chat.account.Account
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class ChatListViewState(
    val chats: List<ChatListItem>,
    val accounts: List<Account> = listOf(),
    val isLoggedIn: Boolean = true,
    override val errorMessage: ErrorMessage? = null,
    val isRefreshing: Boolean = false,
) : ThemeProvider
