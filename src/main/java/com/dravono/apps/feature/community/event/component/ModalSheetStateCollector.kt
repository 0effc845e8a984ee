/*
 * Turns each SheetValue emitted by the sheet observer into either an action on that sheet or a
 * call to the dismiss callback.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// Reacts to sheet value changes: a hidden sheet triggers the latest dismiss callback.
@OptIn(ExperimentalMaterial3Api::class)
internal class ModalSheetStateCollector(
    private val sheetState: SheetState,
    private val currentOnDismiss: State<() -> Unit>
) : FlowCollector<SheetValue> {

    override suspend fun emit(value: SheetValue) {
        when (value) {
            SheetValue.Hidden -> {
                // Reads State.value at emit time, so the callback from the latest composition is
                // the one that runs.
                currentOnDismiss.value.invoke()
            }

            SheetValue.PartiallyExpanded -> {
                // partialExpand suspends emit until the sheet's animation finishes, so later
                // values wait behind it.
                sheetState.partialExpand()
            }

            SheetValue.Expanded -> Unit
        }
    }
}
