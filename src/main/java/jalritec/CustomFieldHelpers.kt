/*
 * Holds a shared rounded shape and a modifier extension that makes a disabled field react to taps
 * by calling a supplied callback.
 */
package jalritec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.Spacing

internal val disabledClickOverlay: RoundedCornerShape = RoundedCornerShape(Spacing.space8)

@Composable
internal fun Modifier.disabledClickModifiers(
    isEnabled: Boolean,
    onDisabledClicked: (() -> Unit)?,
): Modifier =
    if (!isEnabled && onDisabledClicked != null) {
        this
            .clip(shape = disabledClickOverlay)
            .clickable(
                onClick = onDisabledClicked,
            )
    } else {
        this
    }
