/*
 * Declares a ColoredListAdapter for bottom sheet menu items, using the default item diff callback
 * and the single delegate from BottomSheetMenuDelegates.
 */
package bottomsheet

import ui.list.ColoredListItem
import com.dravono.apps.core.ui.list.ColoredListAdapter
import ui.list.ItemDiffCallback as DefaultItemCallback

class BottomSheetMenuAdapter(
    appColoringProvider: ColoredListItem,
    onItemClickListener: (BottomSheetMenuItem) -> Unit
) : ColoredListAdapter<BottomSheetMenuItem>(
    DefaultItemCallback(),
    appColoringProvider,
    BottomSheetMenuDelegates.createMenuDelegate(onItemClickListener)
)
