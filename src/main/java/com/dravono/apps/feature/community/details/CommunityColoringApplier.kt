/*
 * Builds an app coloring from a community theme's color strings, taking the provider's default for
 * each color the theme leaves null, then has the provider adapt it to the current theme mode and
 * apply it.
 */
package com.dravono.apps.feature.community.details

import android.graphics.Color
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import app.community2.Theme

class CommunityColoringApplier(private val coloringManager: AppColoringProvider) {

    fun applyTheme(theme: Theme) {

        val defaultColoring = coloringManager.getDefaultColoring()

        // Each present string goes through Color.parseColor, which throws IllegalArgumentException
        // on an unparsable value; the theme's button color becomes the secondary color.
        val coloring = AppColoring(
            primaryColor = theme.primaryColor?.let { Color.parseColor(it) }
                ?: defaultColoring.primaryColor,
            textColor = theme.textColor?.let { Color.parseColor(it) }
                ?: defaultColoring.textColor,
            secondaryColor = theme.buttonsColor?.let { Color.parseColor(it) }
                ?: defaultColoring.secondaryColor,
        )

        coloringManager.apply {
            val coloringAdaptedToCurrentMode = adaptToThemeMode(coloring = coloring)
            updateColoring(coloringAdaptedToCurrentMode)
        }
    }

}
