package data

import locationpermissions.IndoorPositioningPermissionValidator
import servicechecks.BluetoothEnabledChecker
import servicechecks.GpsEnabledChecker

/**
 * Whether the plan's blue dot can run: the indoor positioning permissions granted and the location
 * and Bluetooth services on.
 */
internal class PermissionsAndServicesEnabledEvaluator(
    private val permissionValidator: IndoorPositioningPermissionValidator,
    private val gpsEnabledChecker: GpsEnabledChecker,
    private val bluetoothEnabledChecker: BluetoothEnabledChecker,
) {
    fun isEnabled(): Boolean =
        permissionValidator.hasRequiredPermissions() && gpsEnabledChecker.isEnabled() && bluetoothEnabledChecker.isEnabled()
}
