/*
 * Gives implementers access to a LocationSettingsCheckUseCase through permissionState.
 */
package com.dravono.apps.maps.compose.steptwo

import com.dravono.apps.maps.positioning.LocationSettingsCheckUseCase

internal interface PermissionStateProvider {
    val permissionState: LocationSettingsCheckUseCase
}
