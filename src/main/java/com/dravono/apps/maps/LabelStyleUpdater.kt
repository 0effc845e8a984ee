/*
 * Applies one shared set of label width, text size, text colour and halo colour to the display
 * rule of every type in the current QuadaRix solution.
 */
package com.dravono.apps.maps

import com.quadarix.core.QuadaRix

object LabelStyleUpdater {
    fun applyLabelStyles(
        maxLabelWidthInDp: Int,
        labelTextSize: Int,
        labelTextColor: String,
        labelHaloColor: String
    ) {
        // If no solution is loaded the call does nothing, and the safe call on the next line skips
        // any type without a display rule.
        val types = QuadaRix.getSolution()?.types ?: return
        types.forEach { type ->
            QuadaRix.getDisplayRule(type.name)?.apply {
                setLabelMaxWidth(maxLabelWidthInDp)
                setLabelStyleTextSize(labelTextSize)
                setLabelStyleTextColor(labelTextColor)
                setLabelStyleHaloColor(labelHaloColor)
            }
        }
    }
}
