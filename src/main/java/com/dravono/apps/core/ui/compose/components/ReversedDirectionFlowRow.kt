/*
 * Lays out a FlowRow whose items run in the opposite horizontal direction to the surrounding
 * layout, while each item's own content still sees the original direction. It flips
 * LocalLayoutDirection around FlowRow so the row places its children mirrored, then provides the
 * captured original direction again inside the row's content scope.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
public fun ReversedDirectionFlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable FlowRowScope.() -> Unit,
) {
    // Captured before the override, because inside the row LocalLayoutDirection would already hold
    // the flipped value.
    val originalDirection = LocalLayoutDirection.current
    CompositionLocalProvider(
        LocalLayoutDirection provides originalDirection.reverseDirection(),
    ) {
        // verticalAlignment is passed on as itemVerticalAlignment, which aligns each item within
        // its line.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalArrangement,
            itemVerticalAlignment = verticalAlignment,
        ) {
            // Restore the direction that was active *before* we flipped it,
            // so the content itself is laid out in the original direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides originalDirection,
            ) {
                content()
            }
        }
    }
}

/**
 * Both enum values are mapped, so under Ltr the row runs Rtl and Arrangement.Start places items
 * from the right edge.
 */
private fun LayoutDirection.reverseDirection() =
    when (this) {
        LayoutDirection.Ltr -> LayoutDirection.Rtl
        LayoutDirection.Rtl -> LayoutDirection.Ltr
    }
