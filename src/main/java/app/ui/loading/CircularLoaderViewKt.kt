/*
 * Draws the loader icon tinted with the theme's primary color and spins it forever at one full
 * turn per second. An infinite transition produces the angle, and the icon's rotate modifier
 * applies it.
 */
package app.ui.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import resources.BookmarkResources
import app.theme.AppTheme

@Composable
fun CircularLoaderView(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "CircularLoaderViewTransition")
    // Goes from 0 to 360 over 1000 ms with linear easing, then restarts. Because 360 and 0 look
    // the same, the spin shows no jump, and at 250 ms the angle is 90 degrees.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
    )
    val painter = painterResource(id = BookmarkResources.loaderIcon)
    val contentDescription = stringResource(id = ResourceIds.loadingDescription)
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.rotate(angle),
        tint = AppTheme.colors.primary,
    )
}
