/*
 * Tells a RecyclerView diff which slot picker elements match: two elements are the same item only
 * when they are equal. Contents count as the same when the elements are equal, or when both are
 * SlotItem values whose slots share an id.
 */
package calendar

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotElement
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotItem

class SlotDiffCallback : DiffUtil.ItemCallback<SelectSlotElement>() {
    override fun areItemsTheSame(oldItem: SelectSlotElement, newItem: SelectSlotElement): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: SelectSlotElement, newItem: SelectSlotElement): Boolean =
        if (oldItem == newItem) {
            true
        } else {
            // Two unequal slot rows still count as the same content when their ids match, for
            // example the same slot id with a changed time text.
            if (oldItem is SlotItem && newItem is SlotItem) {
                oldItem.slot.id == newItem.slot.id
            } else {
                false
            }
        }

    override fun getChangePayload(oldItem: SelectSlotElement, newItem: SelectSlotElement): Any {
        return Object()
    }
}
