package com.dravono.apps.core.ui.utils

import app.theme2.AppColoring

/**
 * Classes that implement this interface provide access to the app coloring.
 */
interface ColoringProvider {
    /**
     * Implementations decide where the coloring comes from, and callers only read it.
     */
    fun getColoring(): AppColoring
}
