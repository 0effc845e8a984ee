package app.ui.dialog

import android.app.Activity
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied

class PermissionChecker {

    /**
     * Checks if the rationale should be shown for a specific permission
     */
    fun shouldShowRationale(activity: Activity, permission: String, permissionGranted: Boolean): Boolean {
        // True only when the permission is not granted and is also reported as permanently denied.
        return !permissionGranted && activity.isPermissionPermanentlyDenied(permission)
    }

    /**
     * Checks if ANY of the specified permissions should show rationale
     */
    fun anyShouldShowRationale(
        activity: Activity,
        permissions: Collection<String>,
        permissionsToGrantedMap: Map<String, Boolean>
    ): Boolean {
        // An empty collection always yields false.
        if (permissions.isEmpty()) {
            return false
        }
        return permissions.any { permission ->
            shouldShowRationale(
                activity = activity,
                permission = permission,
                permissionGranted = permissionsToGrantedMap.getOrDefault(permission, false)
            )
        }
    }
}
