/*
 * Shows the exhibitor picker bottom sheet only while the list state is Show, and turns the sheet's
 * dismissal and selection callbacks into picker events for the caller's onAction. In the Hide
 * state nothing is rendered.
 */
package app.me.components

import androidx.compose.runtime.Composable
import com.dravono.apps.android.compose.components.MeScreenExhibitorPickerEvent
import com.dravono.apps.android.ui.me.BravanoListState

@Composable
fun ExhibitorSelectionComponent(
    exhibitorSelectorState: BravanoListState,
    onAction: (MeScreenExhibitorPickerEvent) -> Unit
) {
    when (exhibitorSelectorState) {
        is BravanoListState.Show -> {
            // Each recomposition in the Show state passes the state's current bravano to the
            // sheet, and a picked id is wrapped in OnExhibitorChanged.
            ExhibitorSelectionBottomSheet(
                onBottomSheetDismiss = { sendDefaultAction(onAction) },
                bravano = exhibitorSelectorState.bravano,
                onExhibitorSelected = { sendExhibitorSelected(onAction, it) }
            )
        }
        BravanoListState.Hide -> Unit
    }
}

private fun sendDefaultAction(
    onAction: (MeScreenExhibitorPickerEvent) -> Unit
) = onAction(MeScreenExhibitorPickerEvent.OnExhibitorPickerDismissed)

private fun sendExhibitorSelected(
    onAction: (MeScreenExhibitorPickerEvent) -> Unit,
    id: String
) = onAction(MeScreenExhibitorPickerEvent.OnExhibitorChanged(exhibitorId = id))
