/*
 * Parses an event theme's three color strings into an AppColoring, adapts it to the current theme
 * mode through the provider, stores the result as the provider's coloring and returns it.
 */
package com.dravono.apps.feature.community.event.details

import android.graphics.Color
import app.event.ThemeData
import app.theme2.AppColoring
import app.theme2.AppColoringProvider

internal class EventColorMapper(
    private val appColoringManager: AppColoringProvider
) {

    // Falls back to the default coloring when a theme color cannot be parsed.
    fun toColoring(theme: ThemeData): AppColoring = runCatching {
        // Exceptions from the provider calls are caught here as well. The getOrDefault argument is
        // evaluated before the check, so getDefaultColoring runs even on success.
        AppColoring(
            primaryColor = Color.parseColor(theme.primaryColor),
            secondaryColor = Color.parseColor(theme.buttonsColor),
            textColor = Color.parseColor(theme.textColor)
        ).let {
            appColoringManager.adaptToThemeMode(it).apply { appColoringManager.updateColoring(this) }
        }
    }.getOrDefault(appColoringManager.getDefaultColoring())

}
