/*
 * An immutable snapshot the fragment renders: list rows with headers, whether the refresh spinner
 * shows, and an optional error message.
 */
package com.dravono.apps.android.ui.conversation.list

import com.dravono.apps.core.ui.base.ErrorMessage
import app.conversations.ListItem
import com.dravono.apps.core.ui.base.ThemeProvider as ErrorViewState

internal data class ConversationsViewState(
    internal val items: List<ListItem> = emptyList(),
    internal val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ErrorViewState
