/*
 * Holds one no-connection snackbar attached to a root view and shows or hides it to match network
 * availability each time it is asked.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import app.resources2.ViewIds
import com.dravono.apps.core.ui.utils.NetworkStatus

class SnackbarConnectionManager(
    snackBarRootView: View
) {
    /**
     * Built once, with white action and message text on a palette background.
     */
    private val snackbar: Snackbar = Snackbar.make(
        snackBarRootView,
        ResourceIds.noConnectionMessage,
        Snackbar.LENGTH_LONG
    ).setActionTextColor(Color.WHITE)
        .apply {
            // The action refers to this same field; it only runs on a click, after construction is
            // done.
            setAction(android.R.string.ok) {
                snackbar.dismiss()
            }
            val textView = view.findViewById<TextView>(ViewIds.snackbarText)
            textView?.setTextColor(Color.WHITE)
            view.setBackgroundColor(ContextCompat.getColor(snackBarRootView.context, ColorPalette.snackbarBackground))
        }

    /**
     * Shows the snackbar when there is no internet and otherwise dismisses it, so repeated calls
     * keep it matching the current state.
     */
    fun updateConnectionSnackbar(context: Context) {
        if (!NetworkStatus.isInternetAvailable(context)) {
            snackbar.show()
        } else {
            snackbar.dismiss()
        }
    }
}
