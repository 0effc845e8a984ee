/*
 * Shows an error alert with a caller-given message. Its positive button opens the app settings for
 * the fragment through CoreNavigation.
 */
package app.ui.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.CoreNavigation
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds

class ErrorDialogHelper {
    fun showErrorDialog(fragment: Fragment, @StringRes messageRes: Int) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        ColoredAlertDialog(context)
            .setTitle(ResourceIds.errorDialogTitle)
            .setMessage(messageRes)
            .setPositiveButton(ResourceIds.positiveButtonLabel) { _, _ ->
                CoreNavigation.openAppSettings(fragment)
            }
            .create()
            .show()
    }
}
