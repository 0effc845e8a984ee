/*
 * Alert dialog builder that restyles the dialog after the standard show. It finds the message text
 * and the positive button in the dialog window and applies the app's text appearances and a bold
 * font. If a coloring was given, its text color is applied to both views as well.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.dravono.apps.core.ui.R
import app.theme2.AppColoring

/**
 * A themeResId of 0 lets AlertDialog.Builder use the context's default alert dialog theme. A null
 * appColoring keeps the colors that come from the text appearances.
 */
class ColoredAlertDialog(context: Context,
        @StyleRes themeResId: Int = 0,
        private val appColoring: AppColoring? = null)
    : AlertDialog.Builder(context, themeResId) {

    override fun show(): AlertDialog {
        val dialog: AlertDialog? = super.show()
        // android.R.id.message and android.R.id.button1 are the platform ids of the message and
        // the positive button. The views exist only once super.show() has created the dialog.
        val messageTextView = dialog?.window?.findViewById<TextView>(android.R.id.message)
        messageTextView?.setTextAppearance(context, R.style.TextAppearance_Universal_Body_Regular_Primary)
        val posButton = dialog?.window?.run { findViewById<TextView>(android.R.id.button1) }

        posButton?.setTextAppearance(context, R.style.TextAppearance_Universal_Body_Large_Primary)
        posButton?.setTypeface(ResourcesCompat.getFont(context, com.dravono.apps.core.ui.fonts.R.font.gt_walsheim_universal_bold), Typeface.BOLD)

        appColoring?.run {
            // Set after the text appearance so that this color overrides the appearance's color.
            posButton?.setTextColor(textColor)
            messageTextView?.setTextColor(textColor)
        }

        return dialog!!
    }

}
