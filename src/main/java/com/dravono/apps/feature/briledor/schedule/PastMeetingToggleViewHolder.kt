/*
 * Shows the past-items switch as Compose content inside an inflated layout and reports each toggle
 * through Callbacks. Every bind replaces the composition, and the switch's checked state comes
 * only from the bound item, so the holder itself keeps no switch state. create inflates the layout
 * and wraps it with the callbacks.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.TitleSwitch
import com.dravono.apps.core.ui.utils.inflate2
import androidx.compose.ui.res.stringResource
import ui.list.BaseViewHolder
import app.theme2.AppColoring
import visitsbinding.PastMeetingToggleBinding
import visitsres.Layouts

internal class PastMeetingToggleViewHolder private constructor(
    private val binding: PastMeetingToggleBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<PastMeetingToggle>(binding.root) {


    interface Callbacks {

        /**
         * Called when the user toggle past meetings
         *
         * @param enablePastItems `true` if past meetings must be displayed, `false` otherwise
         */
        fun onPastMeetingToggleChanged(enablePastItems: Boolean)

    }

    override fun bind(item: PastMeetingToggle, coloring: AppColoring) {
        super.bind(item, coloring)
        // setContent replaces the previous composition, so a recycled holder shows only the latest
        // item.
        binding.composeView.setContent {
            renderContent(coloring, item)
        }
    }

    @Composable
    private fun renderContent(coloring: AppColoring, item: PastMeetingToggle) {
        ContentInDravonoTheme(coloring = coloring) {
            renderSwitch(item)
        }
    }

    @Composable
    private fun renderSwitch(item: PastMeetingToggle) {
        // The title uses the meetings-aware label when hasAtLeastOneMeetingSchedule is true. The
        // checked value is read from the item, and each change is only passed on to callbacks, so
        // the switch moves only once a new item is bound.
        TitleSwitch(
            title = stringResource(
                if (item.hasAtLeastOneMeetingSchedule) {
                    ResourceIds.past_items_with_meetings_label
                } else {
                    ResourceIds.past_items_label
                }
            ),
            checked = item.enablePastItems,
            onCheckedChange = {
                callbacks.onPastMeetingToggleChanged(it)
            }
        )
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingToggleViewHolder {
            val binding = PastMeetingToggleBinding.bind(parent.inflate2(Layouts.past_meeting_toggle))

            return PastMeetingToggleViewHolder(binding, callbacks)
        }
    }

}
