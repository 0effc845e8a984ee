package com.dravono.apps.core.ui.base

import androidx.appcompat.widget.Toolbar

/**
 * The return type is non-null, so every implementer must always have a Toolbar to return.
 */
interface ToolbarProvider {
    fun getToolbar(): Toolbar
}
