/*
 * A spinning progress indicator that callers recolor and toggle between shown and hidden.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.theme2.AppColoring

/**
 * Indeterminate loader whose tint follows the secondary color of the given coloring.
 */
class DravonoLoader(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    init {
        // Set in init so the spinner animates without needing any XML attribute.
        isIndeterminate = true
    }

    fun applyColoring(coloring: AppColoring) {
        indeterminateDrawable.setTint(coloring.secondaryColor)
    }

    fun hide() {
        // INVISIBLE keeps the loader's layout space, so surrounding views do not shift when it is
        // hidden and shown again.
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
    }
}
