/*
 * Tints an image view from a color resource, resolved as a state list so state-dependent colors
 * still apply.
 */
package com.dravono.apps.core.ui.utils

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) {
    val colorStateList = context.getColorStateList(colorRes)
    ImageViewCompat.setImageTintList(this, colorStateList)
}
