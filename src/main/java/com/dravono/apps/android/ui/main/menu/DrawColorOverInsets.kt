package com.dravono.apps.android.ui.main.menu

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Extension function to draw a color over vertical insets (top and/or bottom padding areas).
 *
 * This modifier draws a filled rectangle over the specified padding areas using the provided color,
 * effectively covering any content that might be in those regions. This is useful for creating
 * colored overlays in status bar areas (top) or navigation bar areas (bottom).
 *
 * Example usage:
 * ```
 * Box(
 *   modifier = Modifier
 *     .fillMaxSize()
 *     .drawColorOverVerticalInsets(
 *       dimColor = Color.Black.copy(alpha = 0.5f),
 *       topPadding = 24.dp, // Status bar height
 *       bottomPadding = 48.dp // Navigation bar height
 *     )
 * )
 * ```
 *
 * @param dimColor The color to fill the insets with
 * @param topPadding The height of the top padding area to fill (0.dp for no top padding)
 * @param bottomPadding The height of the bottom padding area to fill (0.dp for no bottom padding)
 *
 * @see ColorInsetsNode
 */
fun Modifier.drawColorOverVerticalInsets(
    dimColor: Color,
    topPadding: Dp? = null,
    bottomPadding: Dp? = null
): Modifier = this.then(
    VerticalInsetsScrimElement(
        dimColor = dimColor,
        topPadding = topPadding,
        bottomPadding = bottomPadding
    )
)
