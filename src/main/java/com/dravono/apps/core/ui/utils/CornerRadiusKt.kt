package com.dravono.apps.core.ui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Written from its caller (the exhibitor page's header): rounds the view's background to the
 * given radius in dp, so an outline taken from the background (`ViewOutlineProvider.BACKGROUND`)
 * clips the view to it.
 */
fun View.setCornerRadiusDp(radius: Float) {
    val shape = background as? GradientDrawable ?: GradientDrawable().also { background = it }
    shape.cornerRadius = radius * resources.displayMetrics.density
}
