package com.dravono.apps.core.ui.base

import androidx.appcompat.widget.Toolbar

/**
 * A screen that brings its own toolbar; null when it shows none (a carousel without toolbar).
 */
interface ToolbarProvider {
    fun getToolbar(): Toolbar?
}
