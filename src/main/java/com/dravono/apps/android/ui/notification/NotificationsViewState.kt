/*
 * Immutable state for the notifications screen: its items, refresh flag and optional error, as
 * PagedItems requires, plus an isLoggedIn flag that defaults to true.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.ErrorMessage

data class NotificationsViewState(
    override val items: List<BaseNotificationItem>,
    val isLoggedIn: Boolean = true,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : PagedItems<BaseNotificationItem>
