/*
 * Builds checkbox colors from the AppTheme palette: primary when checked, unselected when
 * unchecked, and disabledContent for both disabled states, so disabled checked and unchecked boxes
 * share one color.
 */
package app.theme

import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

/**
 * Checkbox component defaults
 */
@Stable
object CheckboxDefaults {
    @Composable
    fun checkboxColors(): CheckboxColors {
        return androidx.compose.material3.CheckboxDefaults.colors(
            checkedColor = AppTheme.colors.primary,
            uncheckedColor = AppTheme.colors.unselected,
            disabledCheckedColor = AppTheme.colors.disabledContent,
            disabledUncheckedColor = AppTheme.colors.disabledContent,
        )
    }
}
