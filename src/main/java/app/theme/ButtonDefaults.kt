/*
 * Maps a ButtonStyle to Material 3 button colors and border strokes drawn from the current
 * AppTheme palette. Each function picks its style-specific colors with a when and passes them to
 * the matching Material ButtonDefaults factory. Only the listed slots are overridden, so the rest
 * keep Material defaults. Where a disabled color is set, it comes from the palette's disabled
 * entries and does not depend on the style.
 */
package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.button.ButtonStyle

/**
 * Expose the defaults to provide colors for components: Button, FilledButton...
 */
@Stable
object ButtonDefaults {

    @Composable
    fun filledButtonColors(
        style: ButtonStyle = ButtonStyle.Default,
    ): ButtonColors {
        // The when has no else branch, so adding a ButtonStyle value breaks compilation until each
        // when in this object handles it.
        val containerColor = when (style) {
            ButtonStyle.Default -> AppTheme.colors.primary
            ButtonStyle.Tonal -> AppTheme.colors.tonalContainer
            ButtonStyle.Danger -> AppTheme.colors.danger
        }
        val contentColor = when (style) {
            ButtonStyle.Default -> AppTheme.colors.onPrimary
            ButtonStyle.Tonal -> AppTheme.colors.onSecondaryContainer
            ButtonStyle.Danger -> AppTheme.colors.onError
        }

        // Fully qualified to reach Material's ButtonDefaults, which this object's name shadows.
        return androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun outlinedButtonColors(
        style: ButtonStyle = ButtonStyle.Default,
    ): ButtonColors {
        val contentColor = when (style) {
            ButtonStyle.Default -> AppTheme.colors.defaultContent
            ButtonStyle.Tonal -> AppTheme.colors.primary
            ButtonStyle.Danger -> AppTheme.colors.danger
        }

        // No container color is passed, so enabled outlined buttons keep Material's default
        // container.
        return androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun ghostButtonColors(
        type: ButtonStyle,
    ): ButtonColors {
        val contentColor = when (type) {
            ButtonStyle.Default -> AppTheme.colors.defaultContent
            ButtonStyle.Tonal -> AppTheme.colors.primary
            ButtonStyle.Danger -> AppTheme.colors.danger
        }
        // Delegates to the Color overload, so both entry points share one disabled color and one
        // Material factory.
        return ghostButtonColors(
            contentColor = contentColor,
        )
    }

    @Composable
    fun ghostButtonColors(
        contentColor: Color = Color.Unspecified,
    ): ButtonColors {

        // Color.Unspecified acts as the no-override sentinel: ghostButtonColors() yields
        // defaultContent, while ghostButtonColors(AppTheme.colors.danger) keeps danger.
        val finalContentColor =
            if (contentColor == Color.Unspecified) AppTheme.colors.defaultContent else contentColor

        return androidx.compose.material3.ButtonDefaults.textButtonColors(
            contentColor = finalContentColor,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun overlayButtonColors(): ButtonColors {
        return androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.overlayContainer,
            contentColor = AppTheme.colors.onOverlay,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun outlinedButtonBorderColors(
        enabled: Boolean = true,
        style: ButtonStyle = ButtonStyle.Default,
    ): BorderStroke {
        // Fetched only as a template: its width is reused and its brush is replaced below.
        val defaultColor = androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(enabled)

        val borderColor = if (enabled) {
            when (style) {
                ButtonStyle.Default -> AppTheme.colors.border
                ButtonStyle.Tonal -> AppTheme.colors.primary
                ButtonStyle.Danger -> AppTheme.colors.danger
            }
        } else {
            // A disabled border ignores the style, so a disabled Danger button loses its danger
            // outline.
            AppTheme.colors.disabledContainer
        }

        // Keeps the default border width, only the color changes
        return defaultColor.copy(brush = SolidColor(borderColor))
    }
}
