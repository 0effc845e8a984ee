package com.dravono.apps.core.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * This class can be used for text span with custom coloring.
 *
 * @param selectedColor The background color applied while selected.
 * @param linkColor The color to apply.
 * @param colored True if the link color must be applied.
 * @param underlined True if the text must be underlined.
 */
abstract class ColoredClickableSpan(
    @ColorInt private val selectedColor: Int,
    @ColorInt private val linkColor: Int,
    private val colored: Boolean,
    private val underlined: Boolean
) : ClickableSpan() {

    private var isSelected: Boolean = false

    override fun updateDrawState(ds: TextPaint) {
        if (colored) {
            ds.color = linkColor
        } else {
            // When not colored, the paint's own link color is used.
            ds.color = ds.linkColor
        }

        if (isSelected) {
            ds.bgColor = selectedColor
        } else {
            // Zero clears any selection background left on the paint.
            ds.bgColor = 0
        }

        // With underlined false, the paint's current underline setting is left as it is, not
        // cleared.
        if (underlined) {
            ds.isUnderlineText = true
        }
    }
}
