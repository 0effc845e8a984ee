package app.ui.model

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** `I()` of Material 3's ColorScheme under its R8 name, as AppBarContent calls it for the subtitle: `onSurfaceVariant`. */
internal fun ColorScheme.I(): Color = onSurfaceVariant
