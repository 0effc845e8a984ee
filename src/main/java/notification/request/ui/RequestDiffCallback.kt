package notification.request.ui

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest

internal class RequestDiffCallback : DiffUtil.ItemCallback<NotificationRequest>() {

    // Contents are never treated as equal, so matching items are always rebound.
    override fun areContentsTheSame(oldItem: NotificationRequest, newItem: NotificationRequest): Boolean {
        return false
    }

    /**
     * Items are matched by id alone. Combined with areContentsTheSame, an item with an unchanged
     * id is always rebound in place.
     */
    override fun areItemsTheSame(oldItem: NotificationRequest, newItem: NotificationRequest): Boolean {
        return oldItem.id == newItem.id
    }
}
