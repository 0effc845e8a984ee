package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
object AppTheme {

    /**
     * Reads LocalAppColors at the call site, so it works only inside composition and follows the
     * nearest provider.
     */
    val colors: AppColors
        @Composable
        get() = LocalAppColors.current
}
