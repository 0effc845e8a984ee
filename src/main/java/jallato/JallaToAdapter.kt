/*
 * Builds the location list adapter from an ID-based diff callback, a coloring provider and the row
 * delegate wired to the callback.
 */
package jallato

import com.dravono.apps.core.ui.list.ColoredListAdapter as DelegationListAdapter
import ui.list.ColoredListItem

class JallaToAdapter(
    appColoringProvider: ColoredListItem,
    callback: JallaToCallback
) : DelegationListAdapter<JallaToItem>(
    JallaToDiffCallback(),
    appColoringProvider,
    createDelegate(callback)
)
