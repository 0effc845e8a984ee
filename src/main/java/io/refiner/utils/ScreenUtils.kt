package io.refiner.utils

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * The screen's size in dp, as a rect from (0, 0).
 */
internal fun Fragment.getScreenRectDp(): Rect {
    val metrics = resources.displayMetrics
    return Rect(0, 0, (metrics.widthPixels / metrics.density).toInt(), (metrics.heightPixels / metrics.density).toInt())
}

/**
 * Whether the window's insets show the soft keyboard.
 */
internal fun View.isKeyboardVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
