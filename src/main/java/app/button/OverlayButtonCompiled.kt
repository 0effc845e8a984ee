package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [OverlayButton] in its compiled form (composer, changed flags and default mask last), as
 * decompiled composables call it: bit 0 of the mask takes the default modifier, bit 3 the default
 * `enabled`, bit 4 the default icon.
 */
fun OverlayButton(
    modifier: Modifier?,
    text: String,
    size: ButtonSize,
    enabled: Boolean,
    icon: Int?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        OverlayButton(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            text = text,
            size = size,
            enabled = if (defaults and 8 != 0) true else enabled,
            icon = if (defaults and 16 != 0) null else icon,
            onClick = onClick,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
