package ui.invitation

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// R8 names of Material 3's ColorScheme that the participant picker calls: O = outlineVariant (the
// bar's separator line), V = primary (its progress indicator).

internal fun ColorScheme.O(): Color = outlineVariant

internal fun ColorScheme.V(): Color = primary
