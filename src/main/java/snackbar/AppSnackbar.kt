package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Written from its caller (QrCodeScanFragment): the app's snackbar, a text shown over the given view
 * for a short time, on Material's Snackbar.
 */
object AppSnackbar {
    fun make(text: CharSequence, view: View): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
