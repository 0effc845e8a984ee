package jallato

import androidx.recyclerview.widget.DiffUtil

class JallaToDiffCallback : DiffUtil.ItemCallback<JallaToItem>() {
    /**
     * Data-class equality compares every field, including the private name and category.
     */
    override fun areContentsTheSame(oldItem: JallaToItem, newItem: JallaToItem) =
        oldItem == newItem

    /**
     * Identity is the id alone, so a renamed location updates in place.
     */
    override fun areItemsTheSame(oldItem: JallaToItem, newItem: JallaToItem) =
        oldItem.id == newItem.id

    override fun getChangePayload(oldItem: JallaToItem, newItem: JallaToItem): Any? {
        return Any() // A non-null payload rebinds the existing view holder instead of animating a replacement
    }
}
