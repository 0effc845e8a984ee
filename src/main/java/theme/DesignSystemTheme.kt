// Stand-in for the design system's theme object (`DesignSystemTheme`), written from its callers (the
// Me screen's loading layers): its colours are the app palette's (`app.theme.AppTheme`), its dimens
// the design system's dp steps.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

object DesignSystemTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(textPrimary1 = AppTheme.colors.textPrimary)

    val dimens: Dimens = Dimens

    class Colors(val textPrimary1: Color)

    object Dimens {
        val dimen32: Dp = 32.dp
    }
}
