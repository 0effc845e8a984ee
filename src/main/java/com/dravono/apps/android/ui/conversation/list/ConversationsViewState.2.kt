package com.dravono.apps.android.ui.conversation.list

import app.conversations.ListItem
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider as ErrorViewState

/**
 * Defaults describe an idle, empty list with no error shown.
 */
data class ConversationsViewState(
    val items: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ErrorViewState
