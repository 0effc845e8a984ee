package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

/**
 * Written from its caller (jalritec.NumberInputField's plus and minus): an icon-only button without
 * border or fill. A tap calls onClicked; while disabled, it goes to onClick (the field's disabled tap)
 * when given.
 */
@Composable
fun GhostIconOnlyButton(
    modifier: Modifier = Modifier,
    @DrawableRes resource: Int,
    size: ButtonSize,
    contentDescription: String?,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onClicked: () -> Unit,
) {
    IconButton(
        onClick = if (enabled) onClicked else onClick ?: {},
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(resource),
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(OutlinedButtonSizes.getIconSize(size))),
            tint = if (enabled) AppTheme.colors.primary else AppTheme.colors.textSecondary,
        )
    }
}
