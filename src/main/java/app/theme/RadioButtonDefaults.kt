/*
 * Builds radio button colors from the palette: primary when selected, unselected otherwise, and
 * disabledContent for both disabled states, so disabled selected and unselected buttons share one
 * color.
 */
package app.theme

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
object RadioButtonDefaults {

    @Composable
    fun radioColors(): RadioButtonColors {
        return androidx.compose.material3.RadioButtonDefaults.colors(
            selectedColor = AppTheme.colors.primary,
            unselectedColor = AppTheme.colors.unselected,
            disabledSelectedColor = AppTheme.colors.disabledContent,
            disabledUnselectedColor = AppTheme.colors.disabledContent,
        )
    }
}
