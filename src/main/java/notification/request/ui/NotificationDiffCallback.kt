/*
 * Tells DiffUtil how to match notification list entries: loading and request-sent placeholders
 * match any entry of the same class, and requests match by id.
 */
package notification.request.ui

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.android.ui.notification.request.model.RequestSentItem

internal class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationRequestBase>() {

    /**
     * Always false, so every pair that DiffUtil matches is treated as changed and rebound on each
     * list update.
     */
    override fun areContentsTheSame(oldItem: NotificationRequestBase, newItem: NotificationRequestBase): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: NotificationRequestBase, newItem: NotificationRequestBase): Boolean {
        return when {
            oldItem is LoadingItem && newItem is LoadingItem -> true
            oldItem is RequestSentItem && newItem is RequestSentItem -> true
            // Requests are paired by id alone, so an entry whose id stays 7 keeps its row across
            // updates even if its other fields change.
            oldItem is NotificationRequest && newItem is NotificationRequest -> oldItem.id == newItem.id
            else -> false
        }
    }
}
