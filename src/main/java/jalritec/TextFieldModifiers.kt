package jalritec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.Spacing

/*
 * Written from their callers (NumberInputField, MultiTextField), as OutlinedInputTextField does it
 * inline: the custom fields' text field shape, and the tap a disabled field still takes.
 */

/** The custom fields' text field shape: corners of 8. */
val textFieldShape = RoundedCornerShape(Spacing.space8)

/** A disabled field with onClick takes taps (a disabled text field handles none); the clip keeps the ripple in its corners. */
fun Modifier.disabledClickOverlay(enabled: Boolean, onClick: (() -> Unit)?): Modifier =
    if (!enabled && onClick != null) clip(textFieldShape).clickable(onClick = onClick) else this
