/*
 * Draws a small tinted expand-collapse icon that turns upside down, with animation, when expanded.
 */
package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bookmark.BookmarkResources
import app.theme.AppTheme

@Composable
fun ExpandCollapseIcon(isExpanded: Boolean) {
    // Animates between 0 and 180 degrees, so a change of isExpanded turns the icon smoothly
    // instead of snapping.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "rotation",
    )

    // A null content description leaves the icon out of accessibility reading.
    Icon(
        painter = painterResource(BookmarkResources.expandCollapseIcon),
        contentDescription = null,
        modifier =
            Modifier
                .rotate(rotation)
                .size(16.dp),
        tint = AppTheme.colors.defaultContent,
    )
}
