/*
 * Shows a long snackbar with a fixed message and action label, colored from palette colors
 * resolved against the view's context, whose action button runs the caller's callback.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds

object ActionSnackbar {

    fun showSnackbarWithAction(
        view: View,
        onActionButtonClicked: () -> Unit
    ) {
        showColoredSnackbar(
            view,
            ResourceIds.snackbarMessage,
            Snackbar.LENGTH_LONG,
            textColor = ContextCompat.getColor(view.context, ColorPalette.colorOnSnackbar),
            backgroundColor = ContextCompat.getColor(view.context, ColorPalette.colorSnackbar),
        ).setAction(
            ResourceIds.actionLabel,
        ) { invokeAction(onActionButtonClicked, it) }
            .show()
    }

    /**
     * Adapts the snackbar's click listener, which passes the clicked view, to the no-argument
     * callback; the view is ignored.
     */
    private fun invokeAction(onActionButtonClicked: () -> Unit, @Suppress("UNUSED_PARAMETER") it: View) {
        onActionButtonClicked()
    }
}
