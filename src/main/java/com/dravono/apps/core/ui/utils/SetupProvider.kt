package com.dravono.apps.core.ui.utils

import app.theme2.AppColoring

/**
 * Implemented by the application: the coloring views take before the screen's own is known.
 */
interface SetupProvider {
    val coloring: AppColoring
}
