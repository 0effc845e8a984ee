/*
 * Supplies the default DiffUtil item callback. Items match by identity, then by id when both are
 * Identifiable, and otherwise by equality. Contents match by equality. No change payload is
 * produced, so a changed row is rebound in full.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.base.Identifiable

class ItemDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    // Whether both values are the same item
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        if (oldItem === newItem) return true
        return if (oldItem is Identifiable && newItem is Identifiable) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    // Whether both values have equal contents
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? = null
}
