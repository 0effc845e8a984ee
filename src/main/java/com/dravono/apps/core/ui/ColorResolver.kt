/*
 * Turns an optional color string into a color int, using the coloring's primary color when the
 * string is null. getColor then lets the coloring provider adjust that result for the theme.
 */
package com.dravono.apps.core.ui

import app.theme2.AppColoringProvider
import com.dravono.apps.core.common.parseColorOrDefault

class ColorResolver(
        private val appColoringManager: AppColoringProvider
) {

    fun getColor(viewColor: String?): Int {
        val color = resolveViewColor(viewColor)
        return appColoringManager.adjustColorForTheme(color)
    }

    fun resolveViewColor(viewColor: String?): Int {
        val coloring = appColoringManager.coloring

        val primaryColor = coloring.primaryColor
        return if (viewColor != null) {
            viewColor.parseColorOrDefault(primaryColor)
        } else {
            primaryColor
        }
    }
}
