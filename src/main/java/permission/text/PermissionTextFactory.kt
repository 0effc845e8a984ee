/*
 * Builds the title and message for a permission prompt, reading both strings through the
 * ResourceProvider. The when is an expression without an else branch, so it must cover every
 * PermissionType. Adding a new type then fails to compile until a branch is added here.
 */
package permission.text

import app.permission.PermissionUIModel

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.permissionrequest.PermissionType

class PermissionTextFactory(private val stringResourceProvider: ResourceProvider) {

    fun getPermissionText(permissionType: PermissionType): PermissionUIModel {
        return when (permissionType) {
            PermissionType.POST_NOTIFICATION -> {
                PermissionUIModel(
                    title = stringResourceProvider.getString(ResourceIds.postNotificationPermissionHeader),
                    message = stringResourceProvider.getString(ResourceIds.postNotificationPermissionDescription),
                )
            }
        }
    }
}
