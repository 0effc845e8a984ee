package app.exhibitor.form

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// R8 name of Material3's colour scheme as FieldLabel calls it without an import: `I()` is
// `onSurfaceVariant` (as app.ui.model reads it).
internal fun ColorScheme.I(): Color = onSurfaceVariant
