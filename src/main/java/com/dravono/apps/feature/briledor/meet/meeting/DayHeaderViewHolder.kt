/*
 * Binds a day header row: a capitalized title, and a toggle button whose visibility and label
 * follow the header's DayToggleState, with clicks passed back through the given lambda.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import databinding.DayHeaderBinding
import app.theme2.AppColoring
import ui.list.BaseViewHolder

class DayHeaderViewHolder(
  private val binding: DayHeaderBinding,
  private val onDayToggleListner: (Header) -> Unit,
) : BaseViewHolder<Header>(binding.root) {

    override fun bind(item: Header, coloring: AppColoring) {
        super.bind(item, coloring)
        // Only the first character is uppercased, so "monday" becomes "Monday" and the rest is
        // kept as is.
        binding.title.text = item.text.replaceFirstChar { it.uppercase() }
        with(binding) {
            dayToggleButton.setOnClickListener { onDayToggleListner(item) }
            // isVisible false makes the button gone, so the listener set above gets no clicks for
            // HIDE.
            dayToggleButton.isVisible = item.toggleButtonState != DayToggleState.HIDE
            when (item.toggleButtonState) {
                DayToggleState.MAKE_ALL_UNAVAILABLE ->
                    dayToggleButton.setText(ResourceIds.makeAllUnavailable)
                DayToggleState.MAKE_ALL_AVAILABLE ->
                    dayToggleButton.setText(ResourceIds.makeAllAvailable)
                // There is no label to set here because the button was hidden above; the branch
                // keeps the when covering every state.
                DayToggleState.HIDE -> {
                }
            }
            // Colors are applied on every bind from the coloring passed in, so a recycled holder
            // takes the current theme.
            dayToggleButton.applyPressedTextColor(coloring.secondaryColor)
            title.setTextColor(coloring.textColor)
        }
    }
}
