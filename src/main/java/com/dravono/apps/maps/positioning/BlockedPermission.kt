/*
 * Names which permissions are blocked: location, Bluetooth, or both together.
 */
package com.dravono.apps.maps.positioning

enum class BlockedPermission {
    LOCATION,
    BLUETOOTH,
    LOCATION_AND_BLUETOOTH
}
