package com.dravono.apps.maps.compose.steptwo

/**
 * State for managing UI elements related to location and Bluetooth enablement.
 *
 * This class holds the current state of the user's location and Bluetooth settings,
 * indicating whether each feature is currently enabled or not.
 *
 * @property locationEnabled Indicates if location services are enabled. Defaults to `false`.
 * @property bluetoothEnabled Indicates if Bluetooth services are enabled. Defaults to `false`.
 */
data class LocationAndBluetoothUiState(
    val locationEnabled: Boolean = false,
    val bluetoothEnabled: Boolean = false,
)
