package calendar

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerState

// comparator
object SlotDiffCallback2 : DiffUtil.ItemCallback<SlotPickerState>() {
    override fun a(oldItem: SlotPickerState, newItem: SlotPickerState): Boolean = oldItem == newItem

    override fun b(oldItem: SlotPickerState, newItem: SlotPickerState) = true

    /**
     * A fresh object on each call, never equal to an earlier one.
     */
    override fun c(oldItem: SlotPickerState, newItem: SlotPickerState): Any = Any()
}
