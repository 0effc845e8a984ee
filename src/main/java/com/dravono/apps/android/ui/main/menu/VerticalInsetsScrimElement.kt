/*
 * Creates a ColorInsetsNode from a color and optional top and bottom Dp values, and copies the
 * same three values into an existing node in update. equals and hashCode cover exactly those three
 * fields, which Compose uses to decide whether update must run.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class VerticalInsetsScrimElement(
    private val dimColor: Color,
    private val topPadding: Dp?,
    private val bottomPadding: Dp?,
) : ModifierNodeElement<ColorInsetsNode>() {

    override fun create(): ColorInsetsNode {
        return ColorInsetsNode(
            dimColor,
            topPadding,
            bottomPadding,
        )
    }

    override fun update(node: ColorInsetsNode) {
        node.setColor(dimColor)
        node.setTopPadding(topPadding)
        node.setBottomPadding(bottomPadding)
    }

    override fun hashCode(): Int {
        var result = dimColor.hashCode()
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        return result
    }

    /**
     * A constructor field left out of equals would let a changed value skip update, so new fields
     * belong here, in hashCode and in update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalInsetsScrimElement) return false

        if (dimColor != other.dimColor) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false

        return true
    }

    override fun toString(): String {
        return "VerticalInsetsScrimElement(" +
                "dimColor=$dimColor, " +
                "topPadding=$topPadding, " +
                "bottomPadding=$bottomPadding" +
                ")"
    }
}
