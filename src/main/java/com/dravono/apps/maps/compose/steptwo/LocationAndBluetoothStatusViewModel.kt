/*
 * Holds the location and Bluetooth enabled flags as a read-only StateFlow. Both checkers are
 * queried at construction and again on every refreshUiState call, which the observing composable
 * triggers when a service may have changed.
 */
package com.dravono.apps.maps.compose.steptwo

import androidx.lifecycle.ViewModel
import checkers.BluetoothEnabledChecker
import checkers.GpsEnabledChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationAndBluetoothStatusViewModel(
    private val gpsEnabledChecker: GpsEnabledChecker,
    private val bluetoothEnabledChecker: BluetoothEnabledChecker
) : ViewModel() {

    /**
     * The initial state is built during construction, so both checkers must be usable at that
     * point.
     */
    private val _uiState = MutableStateFlow(buildUiState())
    val uiState = _uiState.asStateFlow()

    private fun buildUiState(): LocationAndBluetoothUiState {
        return LocationAndBluetoothUiState(
            locationEnabled = gpsEnabledChecker.isEnabled(),
            bluetoothEnabled = bluetoothEnabledChecker.isEnabled()
        )
    }

    /**
     * Replaces the whole state with a fresh snapshot from both checkers instead of updating one
     * flag.
     */
    fun refreshUiState() {
        _uiState.value = buildUiState()
    }
}
