package calendar

import adapter.ColoringListAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerState
import ui.list.ColoredListItem

/**
 * The same coloring provider feeds both the base adapter and the row delegates.
 */
class SlotPickerAdapter(
    appColoringProvider: ColoredListItem,
    callbacks: SlotPickerCallbacks,
) : ColoringListAdapter<SlotPickerState>(
    SlotPickerDiffCallback,
    appColoringProvider,
    CalendarDelegates.createDelegate(appColoringProvider, callbacks)
)
