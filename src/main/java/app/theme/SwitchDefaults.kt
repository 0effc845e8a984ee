/*
 * Builds switch colors from the AppTheme palette: a checked switch has an onPrimary thumb on a
 * primary track, and an unchecked one has an unselected thumb on the uncheckedTrack with an
 * outline border.
 */
package app.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

/**
 * Switch component defaults
 */
@Stable
object SwitchDefaults {
    @Composable
    fun switchColors(): SwitchColors {
        // Only the disabled checked track is overridden, as primary at half alpha; the other
        // disabled colors keep Material defaults.
        return androidx.compose.material3.SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.onPrimary,
            checkedTrackColor = AppTheme.colors.primary,
            uncheckedThumbColor = AppTheme.colors.unselected,
            uncheckedTrackColor = AppTheme.colors.uncheckedTrack,
            uncheckedBorderColor = AppTheme.colors.outline,
            disabledCheckedTrackColor = AppTheme.colors.primary.copy(alpha = 0.5f),
        )
    }
}
