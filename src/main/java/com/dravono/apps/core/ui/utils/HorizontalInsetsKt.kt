package com.dravono.apps.core.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view left and right by the system bars' and cutout's insets (written from the meeting
 * screen, which lets its list draw into that padding while scrolling); top and bottom keep their
 * padding, and the insets go on to the children.
 */
fun View.setHorizontalInsets() {
    val start = paddingLeft
    val end = paddingRight
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.barAndCutoutInsets()
        view.setPadding(start + bars.left, view.paddingTop, end + bars.right, view.paddingBottom)
        insets
    }
}
