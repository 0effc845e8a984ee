/*
 * Builds sets of Android runtime permission names. The location pair is always included, and
 * Bluetooth scan and connect are added only when the resolver reports Android 12 or newer.
 */
package com.dravono.apps.maps

import android.Manifest
import android.annotation.SuppressLint
import bluetooth.AndroidVersion
import bluetooth.BluetoothAndroidVersionResolver

internal class BluetoothPermissions(
    private val bluetoothAndroidVersionResolver: BluetoothAndroidVersionResolver
) {
    /**
     * The Bluetooth scan and connect constants are newer than older platform levels, and this
     * branch only returns them on Android 12 and over.
     */
    @SuppressLint("InlinedApi")
    fun getBluetoothPermissions(): Set<String> {
        return when (bluetoothAndroidVersionResolver.getAndroidVersion()) {
            AndroidVersion.UNDER_ANDROID_12 -> emptySet()
            AndroidVersion.ANDROID_12_AND_OVER -> setOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
    }

    fun getLocationPermissions(): Set<String> {
        return setOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The result has two location entries below Android 12 and four entries from Android 12 on.
     */
    fun getAllPermissions(): Set<String> {
        return getLocationPermissions() + getBluetoothPermissions()
    }
}
