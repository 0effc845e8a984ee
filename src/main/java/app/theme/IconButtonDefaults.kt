/*
 * Supplies icon button colors from the AppTheme palette with transparent containers, so only the
 * icon color shows state.
 */
package app.theme

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Expose the defaults to provide colors for component IconButton...
 */
@Stable
object IconButtonDefaults {

    @Composable
    fun iconButtonColors(): IconButtonColors {
        return androidx.compose.material3.IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.defaultContent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun iconToggleButtonColors(): IconToggleButtonColors {
        // No disabled content color is passed here, so a disabled toggle button keeps Material's
        // default disabled content color; the checked container is also transparent, so checked
        // state shows only as primary content.
        return androidx.compose.material3.IconButtonDefaults.iconToggleButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.defaultContent,
            disabledContainerColor = Color.Transparent,
            checkedContainerColor = Color.Transparent,
            checkedContentColor = AppTheme.colors.primary,
        )
    }

    @Composable
    fun disabledClickableIconButtonColors(): IconButtonColors {
        // Enabled content is drawn with disabledContent, so an enabled, clickable button looks
        // disabled; the disabled colors are left at Material defaults.
        return androidx.compose.material3.IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.disabledContent,
        )
    }
}
