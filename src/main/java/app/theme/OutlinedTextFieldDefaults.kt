/*
 * Builds outlined text field colors from the AppTheme palette and lets callers override only the
 * unfocused border.
 */
package app.theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Expose the defaults to provide colors for component OutlinedTextField...
 */
@Stable
object OutlinedTextFieldDefaults {

    @Composable
    fun textFieldColors(
        borderColor: Color = Color.Unspecified,
    ): TextFieldColors {
        // Focused and unfocused containers share fieldContainer, so focus shows only through the
        // border color.
        val unfocusedContainerColor = AppTheme.colors.fieldContainer
        val focusedContainerColor = AppTheme.colors.fieldContainer

        // Color.Unspecified means no override and falls back to outline; a caller's color affects
        // only the unfocused border, because the focused, disabled and error borders are fixed
        // below.
        val finalBorderColor = if (borderColor == Color.Unspecified) {
            AppTheme.colors.outline
        } else {
            borderColor
        }

        // In the error state only the border turns danger, while container and text keep their
        // normal colors; the disabled border matches the default outline.
        return androidx.compose.material3.OutlinedTextFieldDefaults.colors(
            unfocusedContainerColor = unfocusedContainerColor,
            focusedContainerColor = focusedContainerColor,
            unfocusedBorderColor = finalBorderColor,
            focusedBorderColor = AppTheme.colors.focusedBorder,
            disabledBorderColor = AppTheme.colors.outline,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            unfocusedTextColor = AppTheme.colors.fieldText,
            focusedTextColor = AppTheme.colors.fieldText,
            disabledTextColor = AppTheme.colors.fieldText,
            errorBorderColor = AppTheme.colors.danger,
            errorContainerColor = AppTheme.colors.fieldContainer,
            errorTextColor = AppTheme.colors.fieldText,
        )
    }
}
