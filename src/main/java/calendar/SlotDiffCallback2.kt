/*
 * Compares SlotPickerState list items: items count as the same only when equal, contents are
 * always reported equal, and each change gets a new payload object.
 */
package calendar

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerState

// comparator
object SlotDiffCallback2 : DiffUtil.ItemCallback<SlotPickerState>() {
    override fun areItemsTheSame(oldItem: SlotPickerState, newItem: SlotPickerState): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: SlotPickerState, newItem: SlotPickerState) = true

    override fun getChangePayload(oldItem: SlotPickerState, newItem: SlotPickerState): Any = Any()
}
