/*
 * Wraps content in a Material 3 theme whose colors come from AppColors. The composable picks the
 * light or dark builder from the darkTheme flag. Both builders copy the same 23 AppColors roles
 * into a ColorScheme. That scheme is the only thing handed to MaterialTheme, so content reads
 * these colors through MaterialTheme.colorScheme.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun Material3ThemeCompose(
    dravonoColors: AppColors,
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    // Both branches assign identical roles from the same AppColors. The flag therefore only
    // changes the Material defaults for roles not set here, such as inverseSurface, inversePrimary
    // and scrim, while the listed colors follow whatever palette the caller passes.
    val colorScheme = if (darkTheme) {
        darkColors(dravonoColors)
    } else {
        lightColors(dravonoColors)
    }

    // Typography and shapes are not passed, so Material 3 defaults apply to them and the
    // Typography object in this package is not installed here.
    androidx.compose.material3.MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

private fun lightColors(colors: AppColors): ColorScheme = lightColorScheme(
    // Primary colors
    primary = colors.primary,
    onPrimary = colors.onPrimary,
    primaryContainer = colors.primaryContainer,
    onPrimaryContainer = colors.onPrimaryContainer,

    // Secondary colors
    secondary = colors.secondary,
    onSecondary = colors.onSecondary,
    secondaryContainer = colors.secondaryContainer,
    onSecondaryContainer = colors.onSecondaryContainer,

    // Tertiary colors
    tertiary = colors.tertiary,
    onTertiary = colors.onTertiary,
    tertiaryContainer = colors.tertiaryContainer,
    onTertiaryContainer = colors.onTertiaryContainer,

    // Background colors
    background = colors.background,
    onBackground = colors.onBackground,

    // Surface colors
    surface = colors.surface,
    onSurface = colors.onSurface,
    surfaceVariant = colors.surfaceVariant,
    onSurfaceVariant = colors.onSurfaceVariant,

    // Outline color
    outline = colors.outline,

    // Error colors
    error = colors.error,
    onError = colors.onError,
    errorContainer = colors.errorContainer,
    onErrorContainer = colors.onErrorContainer
)

/**
 * Must list the same roles as lightColors; a role set in only one builder would fall back to the
 * Material default in the other mode.
 */
private fun darkColors(colors: AppColors): ColorScheme = darkColorScheme(
    // Primary colors
    primary = colors.primary,
    onPrimary = colors.onPrimary,
    primaryContainer = colors.primaryContainer,
    onPrimaryContainer = colors.onPrimaryContainer,

    // Secondary colors
    secondary = colors.secondary,
    onSecondary = colors.onSecondary,
    secondaryContainer = colors.secondaryContainer,
    onSecondaryContainer = colors.onSecondaryContainer,

    // Tertiary colors
    tertiary = colors.tertiary,
    onTertiary = colors.onTertiary,
    tertiaryContainer = colors.tertiaryContainer,
    onTertiaryContainer = colors.onTertiaryContainer,

    // Background colors
    background = colors.background,
    onBackground = colors.onBackground,

    // Surface colors
    surface = colors.surface,
    onSurface = colors.onSurface,
    surfaceVariant = colors.surfaceVariant,
    onSurfaceVariant = colors.onSurfaceVariant,

    // Outline color
    outline = colors.outline,

    // Error colors
    error = colors.error,
    onError = colors.onError,
    errorContainer = colors.errorContainer,
    onErrorContainer = colors.onErrorContainer
)
