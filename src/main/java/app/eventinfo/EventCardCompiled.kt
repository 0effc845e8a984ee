package app.eventinfo

import com.dravono.apps.android.ui.main.menu.runIn
import androidx.compose.foundation.layout.RowScope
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

