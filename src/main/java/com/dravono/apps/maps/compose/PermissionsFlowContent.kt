/*
 * Turns the positioning permission view model's uiState into UI. Each state shows a dialog,
 * launches the system permission request, shows the services sheet, or finishes the flow. A
 * LaunchedEffect keyed on flowMode starts the flow. The launcher's result is reduced to two
 * blocked flags, one for location and one for Bluetooth, and handed back to the view model. End
 * resets the model and reports to the caller. Which state follows each call is decided by the view
 * model.
 */
package com.dravono.apps.maps.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.app.Activity
import bluetooth.BluetoothAndroidVersionResolver
import checkers.BluetoothEnabledChecker
import checkers.GpsEnabledChecker
import com.dravono.apps.R
import com.dravono.apps.maps.BluetoothPermissions
import com.dravono.apps.maps.compose.steptwo.LocationAndBluetoothBottomSheet
import com.dravono.apps.maps.compose.steptwo.LocationAndBluetoothStatusViewModel
import locationpermissions.IndoorPositioningPermissionValidator
import locationpermissions.LocationRequestRepository

/**
 * The positioning permission flow over [PositioningPermissionViewModel]: started by the screen
 * (asks once) or by the user (checks the services), it shows the rationale, asks for the location
 * and Bluetooth permissions, tells which are blocked or which service is off, and ends with
 * whether the positioning layer can be turned on.
 */
@Composable
internal fun PermissionsFlowContent(flowMode: FlowMode, onFlowFinished: (Boolean) -> Unit) {
    val context = LocalContext.current
    // The same permission names are used for the request and for the blocked checks, so both cover
    // one set.
    val permissions = BluetoothPermissions(BluetoothAndroidVersionResolver())
    // The initializer runs only when the view model is first created in this owner. Later
    // recompositions reuse that instance and the context it captured.
    val viewModel: PositioningPermissionViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                PositioningPermissionViewModel(
                    LocationRequestRepository(context),
                    GpsEnabledChecker(context),
                    BluetoothEnabledChecker(context),
                    IndoorPositioningPermissionValidator(context, permissions),
                )
            }
        },
    )
    val state by viewModel.uiState.collectAsState()
    // A context that isn't an Activity makes the let below yield null, so no permission is ever
    // counted as blocked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // A denied permission the system will not ask for again counts as blocked.
        fun blocked(names: Set<String>) = names.any { name ->
            result[name] == false && (context as? Activity)?.let { !ActivityCompat.shouldShowRequestPermissionRationale(it, name) } == true
        }
        // Called for every result, including one where everything was granted, in which case both
        // flags are false. Example: location denied with no rationale left gives location true;
        // Bluetooth granted gives Bluetooth false.
        viewModel.onPermissionsDenied(
            locationPermissionsAskPermanentlyBlocked = blocked(permissions.getLocationPermissions()),
            bluetoothPermissionsAskPermanentlyBlocked = blocked(permissions.getBluetoothPermissions()),
        )
    }

    // Keyed on flowMode, so the start call runs again only when the mode changes, not on each
    // recomposition.
    LaunchedEffect(flowMode) {
        when (flowMode) {
            FlowMode.Default -> viewModel.checkPermissionsOnce()
            FlowMode.UserInteraction -> viewModel.onServicesCheck()
        }
    }

    // Bound to a local so that the End branch can read positioningLayerEnabled after the smart
    // cast.
    when (val current = state) {
        PermissionsFlowState.Hidden -> Unit
        PermissionsFlowState.Rationale -> FlowDialog(R.string.positioningRationale) { viewModel.onDismissed() }
        // Keyed on the state, so the system dialog is launched once each time the flow enters this
        // step, not on every recomposition.
        PermissionsFlowState.PrivilegeRequest -> LaunchedEffect(current) {
            launcher.launch(permissions.getAllPermissions().toTypedArray())
        }
        // Services off: the location and Bluetooth sheet, whose buttons turn them on; leaving it ends the flow.
        PermissionsFlowState.LocationStep -> {
            // A second view model, with its own factory, that only tracks whether GPS and
            // Bluetooth are on.
            val services: LocationAndBluetoothStatusViewModel = viewModel(
                factory = viewModelFactory {
                    initializer { LocationAndBluetoothStatusViewModel(GpsEnabledChecker(context), BluetoothEnabledChecker(context)) }
                },
            )
            val status by services.uiState.collectAsState()
            LocationAndBluetoothBottomSheet(
                onBottomSheetDismiss = { viewModel.onRetryClicked() },
                locationPermissionBlocked = status.locationEnabled,
                bluetoothPermissionBlocked = status.bluetoothEnabled,
                onServicesStatusChanged = { services.refreshUiState() },
                onCloseButtonClicked = { viewModel.onRetryClicked() },
            )
        }
        is PermissionsFlowState.PermissionsBlocked -> FlowDialog(R.string.positioningPermissionsBlocked) { viewModel.onRetryClicked() }
        is PermissionsFlowState.End -> LaunchedEffect(current) {
            // Runs once for each distinct End value, because End is the key, and the view model is
            // reset before the caller hears the result.
            viewModel.reset()
            onFlowFinished(current.positioningLayerEnabled)
        }
    }
}

@Composable
private fun FlowDialog(text: Int, onContinue: () -> Unit) {
    // Dismissing the dialog from outside does the same as pressing continue, so the flow always
    // moves on.
    AlertDialog(
        onDismissRequest = onContinue,
        text = { Text(stringResource(text)) },
        confirmButton = { TextButton(onClick = onContinue) { Text(stringResource(R.string.positioningContinue)) } },
    )
}
