/*
 * Permissions the info dialog explains; Parcelable for fragment argument bundles.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PermissionType : Parcelable {
    POST_NOTIFICATION
}
