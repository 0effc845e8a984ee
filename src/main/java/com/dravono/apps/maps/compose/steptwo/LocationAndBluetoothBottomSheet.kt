/*
 * Shows the location and Bluetooth status content inside an edge-to-edge modal bottom sheet. The
 * dismiss, service-change and close-button callbacks pass straight through to the caller.
 */
package com.dravono.apps.maps.compose.steptwo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import sheet.EdgeToEdgeModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LocationAndBluetoothBottomSheet(
    onBottomSheetDismiss: () -> Unit,
    locationPermissionBlocked: Boolean,
    bluetoothPermissionBlocked: Boolean,
    onServicesStatusChanged: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // Skipping the partially expanded state means the sheet opens only at full height, with no
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    EdgeToEdgeModalBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = { onBottomSheetDismiss() },
    ) {
        LocationAndBluetoothStatusObservingContent(
            locationEnabled = locationPermissionBlocked,
            bluetoothEnabled = bluetoothPermissionBlocked,
            onServicesStatusChanged = onServicesStatusChanged,
            onCloseButtonClicked = onCloseButtonClicked,
        )
    }
}
