package com.dravono.apps.core.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system screens the app sends the user to.
 */
object CoreNavigation {
    /**
     * The system settings screen of this app (where its permissions are granted).
     */
    fun openAppSettings(fragment: Fragment) {
        openAppSettings(fragment.requireContext())
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
