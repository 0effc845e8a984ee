/*
 * Activity helpers for picture-in-picture support, permission denial checks, the root content view
 * and guarded options-menu refreshes.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.core.app.AppOpsManagerCompat
import androidx.fragment.app.FragmentActivity
import com.dravono.apps.core.ui.base.FragmentReadinessChecker

/**
 * False unless the device has the feature and the picture-in-picture app op for this uid and
 * package is allowed.
 */
val Activity.isPictureInPictureSupportedAndEnabled: Boolean
    get() = hasPictureInPictureFeature && hasPictureInPictureAppOp

/**
 * Also true before any request, as no rationale is shown then, so callers must know that one was
 * already made.
 */
fun Activity.isPermissionPermanentlyDenied(permission: String): Boolean =
    !shouldShowRequestPermissionRationale(permission)

fun Activity.getContentView(): ViewGroup =
    findViewById<View>(android.R.id.content) as ViewGroup

private val Activity.hasPictureInPictureFeature: Boolean
    get() = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

private val Activity.hasPictureInPictureAppOp: Boolean
    get() = AppOpsManagerCompat.checkOrNoteProxyOp(
        this,
        Process.myUid(),
        "android:picture_in_picture",
        packageName
    ) == AppOpsManager.MODE_ALLOWED

fun FragmentActivity.refreshOptionsMenu() {
    val fragmentReadinessChecker = FragmentReadinessChecker()
    // If the check fails, nothing is invalidated or retried.
    if (fragmentReadinessChecker.areAllFragmentsReady(supportFragmentManager)) {
        invalidateOptionsMenu()
    }
}
