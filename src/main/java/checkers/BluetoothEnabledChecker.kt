package checkers

import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Whether the device has Bluetooth and it is switched on.
 */
class BluetoothEnabledChecker(private val context: Context) {
    fun isEnabled(): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager ?: return false
        return manager.adapter?.isEnabled == true
    }
}
