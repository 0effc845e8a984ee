package locationpermissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravono.apps.maps.BluetoothPermissions

/**
 * Whether every permission indoor positioning needs (location, and Bluetooth where the Android
 * version asks for it) is granted.
 */
internal class IndoorPositioningPermissionValidator(
    private val context: Context,
    private val bluetoothPermissions: BluetoothPermissions,
) {
    fun hasRequiredPermissions(): Boolean =
        bluetoothPermissions.getAllPermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
