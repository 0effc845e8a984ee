/*
 * Renders a custom field as an outlined button holding a row of content, with themed colors and
 * padding. When the field is disabled but has a disabled-click handler, the button stays enabled
 * to Compose yet draws the disabled container color, so taps still reach that handler.
 * highlightBorder switches the border to the error color.
 */
package jalritec

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Spacing
import coreui.R

/**
 * Custom field variant that uses an OutlinedButton to display content.
 * When disabled, the button stays clickable if [onClickWhenDisabled] is given.
 */
@Composable
fun OutlinedCustomFieldButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    highlightBorder: Boolean = false,
    onClickWhenDisabled: (() -> Unit)? = null,
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    // If enabled, takeUnless yields null and onClick is used. If disabled with a handler, that
    // handler is used. If disabled without one, onClick is used, but the disabled button never
    // fires it.
    val clickAction = onClickWhenDisabled?.takeUnless { isEnabled } ?: onClick
    // Only a disabled field with no handler is truly disabled, which is why containerColor picks
    // by isEnabled rather than by the button's own state.
    OutlinedButton(
        modifier = modifier,
        enabled = isEnabled || onClickWhenDisabled != null,
        shape = RoundedCornerShape(Spacing.space8),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isEnabled) AppTheme.colors.surface else AppTheme.colors.disabledContainer,
            contentColor = AppTheme.colors.textPrimary,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.textPrimary
        ),
        border = BorderStroke(width = 1.dp, color = getBorderColor(highlightBorder)),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.custom_field_horizontal_padding),
            vertical = dimensionResource(R.dimen.custom_field_vertical_padding)
        ),
        onClick = clickAction,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8)
        ) {
            content()
        }
    }
}

/**
 * True gives the error color and false the outline color.
 */
@Composable
@ReadOnlyComposable
private fun getBorderColor(enabled: Boolean) = if (enabled)
    AppTheme.colors.error
else AppTheme.colors.outline
