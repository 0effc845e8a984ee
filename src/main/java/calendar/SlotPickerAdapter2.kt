/*
 * Adapter for slot picker elements that passes four delegates, under view types 100 to 103, to d.a
 * and reports which types are full width.
 */
package calendar

import com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotElement
import com.dravono.apps.core.ui.list.ColoredListAdapter
import ui.list.ColoredListItem as AppColoringProvider

class SlotPickerAdapter2(
    appColoringProvider: AppColoringProvider,
    callback: SlotPickerCallbacks
) : ColoredListAdapter<SelectSlotElement>(
    SlotDiffCallback(),
    appColoringProvider
) {

    private companion object {
        /**
         * Only types 100, the slot delegate, and 101, the placeholder, count as full width. The
         * empty and retry types do not.
         */
        private val fullWidthTypes = setOf(
            101,
            100
        )
    }

    init {
        d.a(100, slotDelegate(appColoringProvider, callback))
        d.a(101, placeholderDelegate())
        d.a(102, emptyDelegate())
        d.a(103, retryDelegate(appColoringProvider, callback))
    }

    fun isFullWidthViewType(viewType: Int): Boolean {
        return fullWidthTypes.contains(viewType)
    }
}
