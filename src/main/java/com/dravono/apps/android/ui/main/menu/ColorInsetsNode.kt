package com.dravono.apps.android.ui.main.menu

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A node that draws a color over the top and bottom insets.
 *
 * @param color The color to fill the insets with
 * @param topPadding The height of the top padding area to fill (0.dp for no top padding)
 * @param bottomPadding The height of the bottom padding area to fill (0.dp for no bottom padding)
 */
internal class ColorInsetsNode(
    private var color: Color,
    private var topPadding: Dp?,
    private var bottomPadding: Dp?
) : Modifier.Node(), DrawModifierNode {

    /**
     * The bands are drawn after the content so they cover it. A null or non-positive padding skips
     * that band.
     */
    override fun ContentDrawScope.draw() {
        // First draw the content
        drawContent()

        // Fill top inset area
        topPadding?.let { topPad ->
            if (topPad > 0.dp) {
                drawRect(
                    color = color,
                    topLeft = Offset(0f, 0f),
                    size = Size(
                        width = size.width,
                        height = topPad.toPx()
                    )
                )
            }
        }

        // Fill bottom inset area
        bottomPadding?.let { bottomPad ->
            if (bottomPad > 0.dp) {
                // The bottom band is anchored to the bottom edge. With a height of 800px and a pad
                // of 48px it starts at y=752. A pad taller than the node starts above zero.
                drawRect(
                    color = color,
                    topLeft = Offset(0f, size.height - bottomPad.toPx()),
                    size = Size(
                        width = size.width,
                        height = bottomPad.toPx()
                    )
                )
            }
        }
    }

    /**
     * Update the color.
     */
    fun setColor(newColor: Color) {
        // The setters only store the value. This node requests no redraw itself, so a change shows
        // on the next draw.
        color = newColor
    }

    /**
     * Update the top padding.
     */
    fun setTopPadding(newTopPadding: Dp?) {
        topPadding = newTopPadding
    }

    /**
     * Update the bottom padding.
     */
    fun setBottomPadding(newBottomPadding: Dp?) {
        bottomPadding = newBottomPadding
    }
}
