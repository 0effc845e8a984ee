/*
 * Draws a circular surface-variant box that fills its parent and centres its content. It adds a
 * click handler only when onClick is non-null.
 */
package container

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.AppTheme

/**
 * Written from its caller (ui.compose.images.ImagePicker): a circle filling its parent, its content
 * centred; clickable when onClick is given.
 */
@Composable
fun CircleContainer(
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // clip comes before background, so the fill is drawn as a circle, not over the square bounds.
    // When onClick is null, an empty Modifier is chained, so the box takes no clicks.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape)
            .background(AppTheme.colors.surfaceVariant)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
