package bluetooth

import android.os.Build

/** Which side of Android 12 (API 31, where the Bluetooth scan/connect permissions came in) the device is on. */
class BluetoothAndroidVersionResolver {
    fun getAndroidVersion(): AndroidVersion =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AndroidVersion.ANDROID_12_AND_OVER
        else AndroidVersion.UNDER_ANDROID_12
}
