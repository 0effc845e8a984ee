package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import app.theme2.ColoringSource
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme

/**
 * The app theme as the screens apply it: the palette follows the app coloring and the system dark mode.
 */
@Stable
object DravonoTheme {
    val colors: AppColors
        @Composable
        get() = AppTheme.colors
}

@Composable
fun DravonoTheme(appColoringManager: ColoringSource, content: @Composable () -> Unit) {
    ContentInDravonoTheme(appColoringManager = appColoringManager, content = content)
}
