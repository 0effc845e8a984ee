/*
 * View state the presenter reads back: total and unread counts, the page-loading flag and loaded
 * rows.
 */
package app.notification.requests

import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.core.ui.base.ThemeProvider

interface RequestsViewState<T : NotificationRequest> : ThemeProvider {
    val allCount: Int

    val newCount: Int

    val isNextPageLoading: Boolean

    val requests: List<T>
}
