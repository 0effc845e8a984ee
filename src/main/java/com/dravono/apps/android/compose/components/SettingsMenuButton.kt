/*
 * Draws one tappable menu row: a leading icon, a label, an optional badge and a trailing chevron,
 * laid out left to right. A content color is provided around the whole row, so both icons take
 * iconColor when it is specified and the theme's primary text color otherwise. Height, padding and
 * icon size come from dimension resources.
 */
package com.dravono.apps.android.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.compose.components.NotificationBadge
import app.di2.DimensionIds
import icons.DrawableIds
import app.theme.Spacing as Spacings
import app.theme.DravonoTheme
import app.theme.Typography as TextStyles

/**
 * The whole row calls onClick when tapped. A null badge shows no badge, and the default
 * Color.Unspecified falls back to the theme color.
 */
@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    badge: String? = null,
    iconColor: Color = Color.Unspecified,
    @DrawableRes iconRes: Int,
) {
    // Icons without an explicit tint pick up this content color
    CompositionLocalProvider(
        value = LocalContentColor provides if (iconColor.isSpecified) iconColor else DravonoTheme.colors.textPrimary,
    ) {
        // clickable sits before padding in the chain, so the padded area is part of the touch
        // target and the ripple.
        Row(
            modifier = modifier
                .clickable(
                    onClick = onClick,
                )
                .heightIn(min = dimensionResource(id = DimensionIds.menu_button_min_height))
                .padding(
                    horizontal = dimensionResource(id = DimensionIds.menu_button_horizontal_padding),
                    vertical = dimensionResource(id = DimensionIds.menu_button_vertical_padding),
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacings._20),
        ) {
            // The 1.dp padding inside the fixed size shrinks the drawn icon slightly within its
            // box. A null contentDescription leaves it unannounced by accessibility services.
            Icon(
                modifier = Modifier
                    .size(dimensionResource(id = DimensionIds.menu_button_icon_size))
                    .padding(1.dp),
                painter = painterResource(id = iconRes),
                contentDescription = null,
            )
            // Weight 1f gives the label all width left after the icons and badge, which pushes the
            // badge and chevron to the end.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = TextStyles.Body.std,
                textAlign = TextAlign.Start,
            )
            // Only null skips the badge, so an empty string still draws one.
            badge?.let {
                NotificationBadge(text = it)
            }
            // No tint is passed, so the chevron uses the provided content color.
            Icon(
                painter = painterResource(id = DrawableIds.ic_chevron_right),
                contentDescription = "Arrow icon",
            )
        }
    }
}
