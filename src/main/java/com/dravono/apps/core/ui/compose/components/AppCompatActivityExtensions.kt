/*
 * Wraps Compose content in the app theme built from an AppColoring, picking a dark or light
 * palette. The ColoringSource overload observes coloringState as LiveData, seeded with the current
 * coloring so the first frame is already themed, and passes each value to the AppColoring
 * overload, which builds the palette and hands it to DravonoThemeWithMaterial3. The Activity and
 * Fragment extensions both route setContent through the ColoringSource overload. The Fragment
 * version reads viewLifecycleOwner, which Fragment only provides once its view is being created,
 * so it belongs in onCreateView or later.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.theme2.AppColoring
import app.theme2.ColoringSource
import app.theme.darkColors
import app.theme.lightColors

@Composable
fun ContentInDravonoTheme(
    isInDarkMode: Boolean = isSystemInDarkTheme(),
    appColoringManager: ColoringSource,
    content: @Composable () -> Unit
) {
    // Recompose whenever the app coloring changes
    val coloring by appColoringManager.coloringState.observeAsState(appColoringManager.coloring)
    ContentInDravonoTheme(
        isInDarkMode = isInDarkMode,
        coloring = coloring,
        content = content
    )
}

@Composable
fun ContentInDravonoTheme(
    isInDarkMode: Boolean = isSystemInDarkTheme(),
    coloring: AppColoring,
    content: @Composable () -> Unit
) {
    // Both palettes take the same three AppColoring values, and isInDarkMode only chooses
    // darkColors or lightColors, so a coloring change recolors either mode.
    val themeColors = if (isInDarkMode)
        darkColors(
            primaryColor = Color(coloring.primaryColor),
            secondaryColor = Color(coloring.secondaryColor),
            textColor = Color(coloring.textColor),
        )
    else
        lightColors(
            primaryColor = Color(coloring.primaryColor),
            secondaryColor = Color(coloring.secondaryColor),
            textColor = Color(coloring.textColor),
        )

    DravonoThemeWithMaterial3(themeColors, isInDarkMode, content = content)
}

fun AppCompatActivity.setContentInDravonoTheme(
    appColoringManager: ColoringSource,
    content: @Composable () -> Unit
) {
    setContent {
        ContentInDravonoTheme(
            appColoringManager = appColoringManager,
            content = content
        )
    }
}

fun Fragment.setContentInDravonoTheme(
    context: Context,
    appColoringManager: ColoringSource,
    content: @Composable () -> Unit
): ComposeView {
    return ComposeView(context).apply {
        // Replaces the default detach-based disposal, so the composition lives exactly as long as
        // the fragment's view lifecycle, not the window attachment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )
        setContent {
            ContentInDravonoTheme(
                appColoringManager = appColoringManager,
                content = content
            )
        }
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is detached, and the cast throws
 * ClassCastException if the host is not an AppCompatActivity.
 */
fun Fragment.requireAppCompatActivity() = requireActivity() as AppCompatActivity
