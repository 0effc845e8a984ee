/*
 * Binds a MeetingSlot2 to its row: the status label, the toggle button text and the time text
 * follow the slot's availability flag. A tap on the button and a tap on the whole row both hand
 * the same slot to onToggleSlotListener. Listeners are set again on each bind, so they capture the
 * item currently shown. The status text uses the theme text color when the slot is available and a
 * fixed unavailable color otherwise.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import ui.list.BaseViewHolder
import android.annotation.SuppressLint
import android.view.View
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.MeetingSlotBinding
import app.theme2.AppColoring

class MeetingSlotViewHolder(
    private val binding: MeetingSlotBinding,
    private val onToggleSlotListener: (MeetingSlot2) -> Unit,
) : BaseViewHolder<MeetingSlot2>(binding.root) {

    /**
     * Resolved once when the holder is built and reused on every bind.
     */
    private val unavailableColor = getViewHolderContext().getColorCompat(ColorPalette.UNAVAILABLE)

    @SuppressLint("SetTextI18n")
    override fun bind(item: MeetingSlot2, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.statusLabel.setText(resolveStatusLabel(item.isAvailable))
        binding.toggleButton.setText(resolveToggleLabel(item.isAvailable))
        binding.slotTime.text = item.slotTime
        binding.toggleButton.setOnClickListener { onToggleButtonClicked(item) }
        itemView.setOnClickListener { onItemClicked(item) }

        binding.toggleButton.applyPressedTextColor(coloring.secondaryColor)

        val textColor = if (item.isAvailable) {
            coloring.textColor
        } else {
            unavailableColor
        }

        binding.statusLabel.setTextColor(textColor)
        separator.setVisibility(if (itemCount > 0) View.VISIBLE else View.GONE)
    }

    private fun onToggleButtonClicked(slot: MeetingSlot2) = onToggleSlotListener(slot)

    private fun onItemClicked(slot: MeetingSlot2) = onToggleSlotListener(slot)

    private fun resolveStatusLabel(available: Boolean): Int =
        if (available) {
            R.string.hm_status_available
        } else {
            R.string.hm_status_booked
        }

    /**
     * The button names the opposite state: an available slot offers to become booked, and a booked
     * one offers to become available.
     */
    private fun resolveToggleLabel(available: Boolean): Int =
        if (available) {
            R.string.hm_btn_make_slot_booked
        } else {
            R.string.hm_btn_make_slot_available
        }

    val separator: View = binding.separatorLayout
}
