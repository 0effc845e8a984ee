/*
 * Builds the slot picker list adapter by passing ColoredListAdapter SlotDiffCallback2, the
 * coloring provider and a delegate made from that provider and the callbacks.
 */
package calendar

import com.dravono.apps.core.ui.list.ColoredListAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerState
import ui.list.ColoredListItem

class SlotPickerAdapter(
    appColoringProvider: ColoredListItem,
    callbacks: CalendarCallbacks,
) : ColoredListAdapter<SlotPickerState>(
    SlotDiffCallback2,
    appColoringProvider,
    createDelegate(appColoringProvider, callbacks)
)
