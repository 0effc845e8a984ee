/*
 * Connects the stateless status content to the system: two activity-result launchers, two state
 * broadcasts and the button callbacks. Every path ends in onServicesStatusChanged, so the caller
 * can re-read both services and pass new flags back in. Those paths are a launcher result, a
 * location-provider or Bluetooth state broadcast, and location settings that are already
 * satisfied. The location button checks settings asynchronously and opens the system resolution
 * dialog only for a recoverable error. The Bluetooth button always launches the system enable
 * request.
 */
package com.dravono.apps.maps.compose.steptwo

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.dravono.apps.core.ui.compose.components.OnBroadcastReceived
import com.dravono.apps.maps.positioning.LocationSettingsResult
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LocationAndBluetoothStatusObservingContent(
    locationEnabled: Boolean,
    bluetoothEnabled: Boolean,
    onServicesStatusChanged: () -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // Location launcher using StartIntentSenderForResult
    val locationSettings = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
        // Simple approach: just update the UI state and let the state code handle the status
        onServicesStatusChanged()
    }

    // The result code is ignored. Whether the user accepts or declines the Bluetooth prompt, the
    // status is refreshed and the real state is read again.
    val startForResultContract =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            onServicesStatusChanged()
        }

    // This scope is tied to the composition, so a settings check still running when the content
    // leaves is cancelled.
    val scope = rememberCoroutineScope()

    // Handle system broadcasts for location and bluetooth changes
    OnBroadcastReceived(LocationManager.PROVIDERS_CHANGED_ACTION, null, onServicesStatusChanged)

    // Together with the provider broadcast above, this refreshes the flags when either service
    // changes through some route other than these launchers.
    OnBroadcastReceived(BluetoothAdapter.ACTION_STATE_CHANGED, null, onServicesStatusChanged)

    val context = LocalContext.current

    // The lambda is remembered and keyed on every value it captures. The content gets a stable
    // callback across recompositions, and a new one whenever the context, scope, launcher or
    // refresh callback changes.
    val checkLocationServicesSettings = remember(context, scope, locationSettings, onServicesStatusChanged) {
        {
            checkLocationServicesSettings(context, scope, locationSettings, onServicesStatusChanged)
        }
    }

    // This is keyed only on the launcher because that is the only value the lambda captures.
    val requestBluetoothEnable = remember(startForResultContract) {
        {
            startForResultContract.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    LocationAndBluetoothStatusContent(
        locationEnabled = locationEnabled,
        bluetoothEnabled = bluetoothEnabled,
        onLocationButtonClicked = checkLocationServicesSettings,
        onBluetoothButtonClicked = requestBluetoothEnable,
        onCloseButtonClicked = onCloseButtonClicked
    )
}


/**
 * Checks the location services settings in the given scope
 */
private fun checkLocationServicesSettings(
    context: Context,
    scope: CoroutineScope,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
    onUpdateUi: () -> Unit
) {
    // The check runs in a coroutine because getCurrentLocationSettingsStatus is called from inside
    // launch; the click handler itself returns at once.
    scope.launch {
        // The use case is looked up from the application-level Hilt graph on each click rather
        // than being passed in.
        val useCase = EntryPointAccessors.fromApplication(
            context,
            PermissionStateProvider::class.java
        ).permissionState

        // Success refreshes immediately, because no dialog will run and so no launcher callback
        // will fire to refresh.
        when (val result = useCase.getCurrentLocationSettingsStatus()) {
            is LocationSettingsResult.Success -> {
                // Settings are already satisfied, manually trigger ViewModel update
                onUpdateUi()
            }
            is LocationSettingsResult.RecoverableError -> {
                launcher.launchLocationResolution(result)
            }
            // No dialog is launched and no refresh is triggered, so the displayed flags stay as
            // they were.
            LocationSettingsResult.Unavailable -> {
                // No state change needed
            }
        }
    }
}

/**
 * Extension function to launch the location settings resolution dialog
 */
private fun ActivityResultLauncher<IntentSenderRequest>.launchLocationResolution(result: LocationSettingsResult.RecoverableError) {
    // The dialog's outcome arrives in the locationSettings callback, which triggers the refresh.
    launch(IntentSenderRequest.Builder(result.resolution).build())
}
