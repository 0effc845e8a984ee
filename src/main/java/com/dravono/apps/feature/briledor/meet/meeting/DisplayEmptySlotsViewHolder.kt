/*
 * Shows a Compose title switch for "display empty slots" inside a view-based list row. The adapter
 * calls bindEmptySlots with the current Boolean directly. The generic bind casts its Any item to
 * Boolean and forwards to it. Each toggle of the switch reports the new checked state through
 * DisplayEmptySlotsCallbacks.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.TitleSwitch
import databinding.DisplayEmptySlotsBinding
import app.theme2.AppColoring
import ui.list.BaseViewHolder

class DisplayEmptySlotsViewHolder(
  private val binding: DisplayEmptySlotsBinding,
  private val callbacks: DisplayEmptySlotsCallbacks,
) : BaseViewHolder<Any>(binding.root) {

    interface DisplayEmptySlotsCallbacks {
        fun displayEmptySlotsClicked(isChecked: Boolean)
    }

    /**
     * Builds the switch with item as its checked value and sends changes to the callbacks rather
     * than to the row itself.
     */
    fun bindEmptySlots(item: Boolean, coloring: AppColoring) {
        super.bind(item, coloring)
        // setContent replaces the composition on each bind, so a recycled holder shows the value
        // of the item it now holds.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                val title = stringResource(ResourceIds.displayEmptySlotsTitle)
                TitleSwitch(
                    title = title,
                    checked = item,
                    enabled = true,
                    onCheckedChange = callbacks::displayEmptySlotsClicked
                )
            }
        }
    }

    override fun bind(item: Any, coloring: AppColoring) {
        // This throws ClassCastException if the item is anything other than a Boolean.
        bindEmptySlots(item as Boolean, coloring)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: DisplayEmptySlotsCallbacks
        ): DisplayEmptySlotsViewHolder {
            // The view is inflated with attachToRoot false because RecyclerView attaches rows
            // itself.
            val binding =
                DisplayEmptySlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DisplayEmptySlotsViewHolder(binding, callbacks)
        }
    }
}
