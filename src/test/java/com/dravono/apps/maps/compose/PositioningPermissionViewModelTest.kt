/*
 * Robolectric tests of the positioning permission flow, using the real GPS, Bluetooth and
 * permission checkers over the test application. Every view model made in a test shares the same
 * LocationRequestRepository and app, so a blocked answer given to one instance can carry over to
 * the next only through them. The first test runs with no permissions granted. The second grants
 * them all and switches the system location and Bluetooth settings through shadows.
 */
package com.dravono.apps.maps.compose

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import bluetooth.BluetoothAndroidVersionResolver
import checkers.BluetoothEnabledChecker
import checkers.GpsEnabledChecker
import com.dravono.apps.maps.BluetoothPermissions
import com.dravono.apps.maps.positioning.BlockedPermission
import locationpermissions.IndoorPositioningPermissionValidator
import locationpermissions.LocationRequestRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PositioningPermissionViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by every view model the tests create, so a denial recorded by one instance is seen by
     * later ones.
     */
    private val requests = LocationRequestRepository(app)

    private fun viewModel() = PositioningPermissionViewModel(
        locationRequestRepository = requests,
        gpsEnabledChecker = GpsEnabledChecker(app),
        bluetoothEnabledChecker = BluetoothEnabledChecker(app),
        indoorPositioningSystemPermissionValidator =
            IndoorPositioningPermissionValidator(app, BluetoothPermissions(BluetoothAndroidVersionResolver())),
    )

    @Test
    fun withoutPermissionsTheRationaleShowsOnceAndABlockedAnswerStopsFurtherRequests() {
        val vm = viewModel()
        // Robolectric grants no runtime permissions by default, so the first check asks for the
        // rationale.
        vm.checkPermissionsOnce()
        assertEquals(PermissionsFlowState.Rationale, vm.uiState.value)

        // Both kinds permanently blocked map to the combined LOCATION_AND_BLUETOOTH value.
        vm.onPermissionsDenied(locationPermissionsAskPermanentlyBlocked = true, bluetoothPermissionsAskPermanentlyBlocked = true)
        assertEquals(PermissionsFlowState.PermissionsBlocked(BlockedPermission.LOCATION_AND_BLUETOOTH), vm.uiState.value)

        vm.reset()
        vm.checkPermissionsOnce()
        // After the blocked answer, a new check ends at once with End() and its default arguments
        // instead of asking again.
        assertEquals(PermissionsFlowState.End(), vm.uiState.value)
        // A fresh instance's onServicesCheck still starts at the rationale, while a fresh
        // instance's checkPermissionsOnce ends at once.
        assertEquals(PermissionsFlowState.Rationale, viewModel().also { it.onServicesCheck() }.uiState.value)
        assertEquals(PermissionsFlowState.End(), viewModel().also { it.checkPermissionsOnce() }.uiState.value)
    }

    @Test
    fun grantedPermissionsEndWithTheLayerOnlyWhenLocationAndBluetoothAreOn() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With every permission granted but location switched off, the flow stops at the location
        // step.
        shadowOf(locationManager).setLocationEnabled(false)

        val vm = viewModel()
        vm.onServicesCheck()
        assertEquals(PermissionsFlowState.LocationStep, vm.uiState.value)

        shadowOf(locationManager).setLocationEnabled(true)
        // Location and the Bluetooth adapter are now both on, so the retry ends with the
        // positioning layer enabled.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        vm.onRetryClicked()
        assertEquals(PermissionsFlowState.End(positioningLayerEnabled = true), vm.uiState.value)
    }
}
