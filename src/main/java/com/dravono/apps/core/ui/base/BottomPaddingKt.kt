/*
 * Adds an insets listener that sets side margins to the bar and cutout insets and bottom padding
 * to the bottom inset plus bottomPadding.
 */
package com.dravono.apps.core.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dravono.apps.core.ui.utils.barAndCutoutInsets

fun View.applyBottomPadding(bottomPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        with(insets.barAndCutoutInsets()) {
            // Throws if the layout params are not margin params.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = left
            params.rightMargin = right
            this@applyBottomPadding.layoutParams = params
            setPadding(paddingLeft, paddingTop, paddingRight, bottom + bottomPadding)

            // Consuming the insets keeps them from reaching child views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
