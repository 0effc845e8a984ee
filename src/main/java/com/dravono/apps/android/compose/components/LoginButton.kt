/*
 * Renders a full-width, pill-shaped login button that runs the supplied callback when tapped. The
 * outer Box handles layout, shape, colour and clicks, and the inner Text shows the localized login
 * label in upper case.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

@Composable
fun LoginButton(
    onLoginClick: () -> Unit,
) {
    // Modifier order matters here: padding comes before clip and background, so the spacing stays
    // outside the coloured shape, and clickable comes last, so the ripple is clipped to the
    // rounded outline. RoundedCornerShape(50) means 50 percent corners, so the ends stay fully
    // round at any height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.space4)
            .clip(RoundedCornerShape(50))
            .background(AppTheme.colors.primary)
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onLoginClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The vertical padding on the text sets the button's height. A letter spacing of 0.1 em
        // scales with the font, so a 20 sp style gives 2 sp between characters.
        Text(
            text = stringResource(id = ResourceIds.login).uppercase(),
            modifier = Modifier.padding(vertical = Spacing.space8),
            color = AppTheme.colors.onPrimary,
            style = AppTypography.headline3,
            letterSpacing = TextUnit(0.1f, TextUnitType.Em),
        )
    }
}
