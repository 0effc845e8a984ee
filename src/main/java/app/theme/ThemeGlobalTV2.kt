package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// Written from its callers (the qualification form's progress and multi-select rows): the design
// system's global colour tokens, read from the app's palette (AppTheme.colors).

object ThemeGlobalTV2 {
    val current: GlobalColorTokens
        @Composable
        @ReadOnlyComposable
        get() = GlobalColorTokens(AppTheme.colors)
}

/** The tokens the callers read: the primary colour and the neutral grey of dividers. */
class GlobalColorTokens(colors: AppColors) {
    val primaryPrimary3: Color = colors.primary
    val neutralGrey6: Color = colors.divider
}
