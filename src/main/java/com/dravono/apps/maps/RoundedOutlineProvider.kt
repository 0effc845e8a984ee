/*
 * Gives a view a rounded-rectangle outline with the given corner radius.
 */
package com.dravono.apps.maps

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        // Extending the bottom edge by radius pushes the lower corners out of view, so only the
        // top corners look rounded.
        outline.setRoundRect(0, 0, width, height + radius, radius.toFloat())
    }
}
