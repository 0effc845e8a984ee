package com.dravono.apps.core.ui.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.ColorPalette

/** The app's plain look of a pull-to-refresh spinner, before any coloring is applied. */
fun SwipeRefreshLayout.applyDefaultStyle() {
    setColorSchemeResources(ColorPalette.primaryColor, ColorPalette.secondaryColor)
    setProgressBackgroundColorSchemeResource(ColorPalette.swipeRefreshBackground)
}
