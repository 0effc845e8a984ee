/*
 * Builds the user-facing name of a blocked permission from string resources, and wraps each label
 * in double quotes.
 */
package com.dravono.apps.maps.positioning

import android.content.Context
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds

class PermissionMessageBuilder {

    /**
     * with(...) { this } returns the quoted string unchanged.
     */
    private fun getBluetoothLabel(context: Context) = with(
        getQuotedString(context, CommonStrings.bluetooth)
    ) { this }

    private fun getLocationLabel(context: Context) = with(
        getQuotedString(context, ResourceIds.location)
    ) { this }

    private fun getQuotedString(context: Context, stringId: Int): String {
        return "\"${context.getString(stringId)}\""
    }

    fun getBlockedPermissionMessage(
        context: Context,
        blockedPermissions: BlockedPermission
    ) = when (blockedPermissions) {
        BlockedPermission.LOCATION -> getLocationLabel(context)
        BlockedPermission.BLUETOOTH -> getBluetoothLabel(context)
        // Joins both labels with the localized "and" word, which stays unquoted. For example, the
        // strings Location, and, Bluetooth give "Location" and "Bluetooth".
        BlockedPermission.LOCATION_AND_BLUETOOTH -> {
            "${getLocationLabel(context)} ${context.getString(ResourceIds.and)} ${
                getBluetoothLabel(
                    context
                )
            }"
        }
    }
}
