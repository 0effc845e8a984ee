/*
 * Tints the toolbar's navigation or overflow icon. Mutate keeps the tint off other users of the
 * same drawable, and a missing icon is skipped.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar

fun Toolbar.tintNavigationIcon(@ColorInt color: Int) =
    navigationIcon?.mutate()?.let { icon ->
        icon.setTint(color)
        setNavigationIcon(icon)
    }

fun Toolbar.tintOverflowIcon(@ColorInt color: Int) =
    overflowIcon?.mutate()?.let { icon ->
        icon.setTint(color)
        setOverflowIcon(icon)
    }
