package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from its callers: the ghost button in the default content colour, i.e.
 * [GhostButtonColored] without a colour.
 */
@Composable
fun GhostButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    size: ButtonSize,
    icon: Int? = null,
) {
    GhostButtonColored(modifier = modifier, onClick = onClick, text = text, enabled = enabled, size = size, icon = icon)
}
