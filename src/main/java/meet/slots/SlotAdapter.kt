/*
 * Feeds a mixed list of slot cells and section headers into a delegation adapter, registering one
 * delegate per view type. Callers can ask whether a position holds a slot cell, which the card's
 * grid layout and spacing both rely on.
 */
package meet.slots

import adapter.ColoredDelegationAdapter
import ui.list.ItemDiffCallback
import com.dravono.apps.feature.briledor.meet.ListItem
import ui.list.ColoredListItem

class SlotAdapter(
    appColoringProvider: ColoredListItem,
    onSlotSelectedListener: (String) -> Unit
) : ColoredDelegationAdapter<ListItem>(ItemDiffCallback<ListItem>(), appColoringProvider) {

    init {
        with(delegatesManager) {
            addDelegate(
                VIEW_TYPE_CARD,
                cardDelegate(appColoringProvider, onSlotSelectedListener)
            )
            addDelegate(
                VIEW_TYPE_HEADER,
                headerDelegate()
            )
        }
    }

    /**
     * Returns true only for positions whose view type is the slot type, so headers return false.
     */
    fun isCardAt(position: Int): Boolean = getItemViewType(position) == VIEW_TYPE_CARD

    private companion object {
        private const val VIEW_TYPE_CARD = 0
        private const val VIEW_TYPE_HEADER = 1
    }
}
