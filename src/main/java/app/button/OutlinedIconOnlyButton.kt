/*
 * Draws an outlined button that shows only a drawable. Its outer size is one dimension for both
 * width and height, and that size, the pill shape, the uniform padding and the icon size are all
 * chosen by ButtonSize. Unlike the text button, it is not wrapped in
 * NoMinimumComponentSizeProvider.
 */
package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton as MaterialOutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.dravono.apps.core.ui.Dimens
import app.theme.ButtonDefaults as ButtonStyles

/**
 * Composable function for rendering an outlined icon-only button with the specified properties
 * Uses Material3 OutlinedButton with proper icon size handling
 */
@Composable
fun OutlinedIconOnlyButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize,
    style: ButtonStyle? = ButtonStyle.Default,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // The fixed size is appended after the caller's modifier, and a null style falls back to
    // ButtonStyle.Default. For Medium, the button takes Dimens.mediumIconOnlyButtonSize, pads 15
    // dp on every side and sizes the icon with Dimens.mediumButtonIconSize.
    MaterialOutlinedButton(
        onClick = onClick,
        modifier = modifier.size(dimensionResource(getButtonSize(size))),
        enabled = enabled,
        shape = pillShape,
        colors = ButtonStyles.outlinedButtonColors(style ?: ButtonStyle.Default),
        border = ButtonStyles.outlinedButtonBorderColors(enabled, style ?: ButtonStyle.Default),
        contentPadding = OutlinedButtonSizes.getIconPadding(size),
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(OutlinedButtonSizes.getIconSize(size)))
        )
    }
}

/**
 * Private to this file, it returns the dimension resource id for the button's outer width and
 * height.
 */
private fun getButtonSize(size: ButtonSize): Int {
    return when (size) {
        ButtonSize.Small -> Dimens.smallIconOnlyButtonSize
        ButtonSize.Medium -> Dimens.mediumIconOnlyButtonSize
        ButtonSize.Large -> Dimens.largeIconOnlyButtonSize
    }
}
