package app.eventinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// EventCard in its compiled form (composer, changed flags and default mask last), as the decompiled
// previews of EventInfoComposableSingletons call it; a set bit of the mask (bit 0: the modifier,
// bit 2: the icon) takes the parameter's default.

fun EventCard(
    modifier: Modifier?,
    event: EventInfoItem,
    icon: ((RowScope, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runIn(composer) {
    EventCard(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        event = event,
        icon = { if (defaults and 4 == 0 && icon != null) icon(this, currentComposer, 0) },
    )
}

/** Runs a composable block in the composition of [composer], as compiled code calls one. */
@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
