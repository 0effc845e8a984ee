/*
 * Runs the indoor-positioning permission flow as a state machine and exposes its current step
 * through uiState. checkPermissionsOnce and onServicesCheck start the flow, and only when the
 * state is Hidden. They ask the permission validator and the GPS and Bluetooth checkers, then
 * choose Rationale, LocationStep or End. Later UI callbacks move the state on:
 * onPermissionsDenied, onRetryClicked and onDismissed. onPermissionsDenied may tell the repository
 * to stop asking for permissions in future. reset returns the state to Hidden, which lets a new
 * check start.
 */
package com.dravono.apps.maps.compose

import androidx.lifecycle.ViewModel
import locationpermissions.LocationRequestRepository
import com.dravono.apps.maps.positioning.BlockedPermission
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import servicechecks.BluetoothEnabledChecker
import servicechecks.GpsEnabledChecker
import locationpermissions.IndoorPositioningPermissionValidator

internal class PositioningPermissionViewModel(
    private val locationRequestRepository: LocationRequestRepository,
    private val gpsEnabledChecker: GpsEnabledChecker,
    private val bluetoothEnabledChecker: BluetoothEnabledChecker,
    private val indoorPositioningSystemPermissionValidator: IndoorPositioningPermissionValidator,
) : ViewModel() {

    /**
     * Set once the rationale has been shown by checkPermissionsOnce; after that, that method
     * always ends the flow for the life of this ViewModel.
     */
    private var permissionRequested = false

    private val mutableUiState = MutableStateFlow<PermissionsFlowState>(PermissionsFlowState.Hidden)
    val uiState: StateFlow<PermissionsFlowState> = mutableUiState.asStateFlow()

    /**
     * Any state other than Hidden means a flow is already running, so the entry points do nothing
     * until reset is called.
     */
    private val isNotIdle get() = uiState.value !is PermissionsFlowState.Hidden

    private fun getBlockedPermissionType(
        locationPermissionsAskPermanentlyBlocked: Boolean,
        bluetoothPermissionsAskPermanentlyBlocked: Boolean
    ): BlockedPermission? {
        // The combined case must come first: for the input (true, true) the result is
        // LOCATION_AND_BLUETOOTH, not LOCATION.
        return when {
            locationPermissionsAskPermanentlyBlocked && bluetoothPermissionsAskPermanentlyBlocked -> {
                BlockedPermission.LOCATION_AND_BLUETOOTH
            }
            locationPermissionsAskPermanentlyBlocked -> {
                BlockedPermission.LOCATION
            }
            bluetoothPermissionsAskPermanentlyBlocked -> {
                BlockedPermission.BLUETOOTH
            }
            else -> null
        }
    }

    /**
     * Used once the permission is granted. The positioning layer is enabled only when both GPS and
     * Bluetooth are on; otherwise the flow moves to LocationStep so the user can turn them on.
     */
    private fun getReadyState(): PermissionsFlowState {
        return if (areServicesEnabled()) {
            PermissionsFlowState.End(positioningLayerEnabled = true)
        } else {
            PermissionsFlowState.LocationStep
        }
    }

    private fun areServicesEnabled(): Boolean {
        return gpsEnabledChecker.isEnabled() && bluetoothEnabledChecker.isEnabled()
    }

    private fun isIndoorPositioningPermissionGranted(): Boolean {
        return indoorPositioningSystemPermissionValidator.hasRequiredPermissions()
    }

    fun onRetryClicked() {
        mutableUiState.value = PermissionsFlowState.End(
            positioningLayerEnabled = isIndoorPositioningPermissionGranted() && areServicesEnabled(),
        )
    }

    fun onDismissed() {
        mutableUiState.value = PermissionsFlowState.PrivilegeRequest
    }

    fun onPermissionsDenied(
        locationPermissionsAskPermanentlyBlocked: Boolean,
        bluetoothPermissionsAskPermanentlyBlocked: Boolean
    ) {
        val blockedPermission = getBlockedPermissionType(
            locationPermissionsAskPermanentlyBlocked = locationPermissionsAskPermanentlyBlocked,
            bluetoothPermissionsAskPermanentlyBlocked = bluetoothPermissionsAskPermanentlyBlocked
        )

        // For example, location blocked and Bluetooth not blocked gives
        // PermissionsBlocked(LOCATION) and stops future requests. If nothing is blocked but the
        // permission is now granted, the flow goes to the ready state. Otherwise the flow ends
        // with default values and stops future requests.
        mutableUiState.value = when {
            blockedPermission != null -> {
                locationRequestRepository.setShouldRequestPermissions(false)

                PermissionsFlowState.PermissionsBlocked(blockedPermission)
            }
            isIndoorPositioningPermissionGranted() -> {
                getReadyState()
            }
            else -> {
                locationRequestRepository.setShouldRequestPermissions(false)
                PermissionsFlowState.End()
            }
        }
    }

    fun reset() {
        mutableUiState.value = PermissionsFlowState.Hidden
    }

    /**
     * Unlike checkPermissionsOnce, this ignores permissionRequested and the repository flag, so it
     * shows Rationale whenever the permission is missing.
     */
    fun onServicesCheck() {
        if (isNotIdle) return

        mutableUiState.value = if (isIndoorPositioningPermissionGranted()) {
            getReadyState()
        } else {
            PermissionsFlowState.Rationale
        }
    }

    fun checkPermissionsOnce() {
        if (isNotIdle) return

        // The granted path leaves permissionRequested false, so only showing the rationale uses up
        // the one request.
        mutableUiState.value = if (!permissionRequested) {
            if (isIndoorPositioningPermissionGranted()) {
                getReadyState()
            } else if (locationRequestRepository.shouldRequestPermissions()) {
                permissionRequested = true
                PermissionsFlowState.Rationale
            } else {
                PermissionsFlowState.End()
            }
        } else {
            PermissionsFlowState.End()
        }
    }

}
