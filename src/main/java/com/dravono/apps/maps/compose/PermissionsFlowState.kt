package com.dravono.apps.maps.compose

import com.dravono.apps.maps.positioning.BlockedPermission

/**
 * The step the positioning permission flow shows. Hidden is idle; End reports whether the
 * positioning layer can be turned on.
 */
sealed class PermissionsFlowState {
    data object Hidden : PermissionsFlowState()

    data object Rationale : PermissionsFlowState()

    data object LocationStep : PermissionsFlowState()

    data object PrivilegeRequest : PermissionsFlowState()

    data class PermissionsBlocked(val blockedPermission: BlockedPermission) : PermissionsFlowState()

    data class End(val positioningLayerEnabled: Boolean = false) : PermissionsFlowState()
}
