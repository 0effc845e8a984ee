/*
 * Draws a short text, such as a count, inside a danger-coloured rounded background. The badge is
 * at least Spacing.space16 in size and grows with its text.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import modifier.minimumSize
import resources.R
import app.theme.Spacing
import app.theme.AppTheme
import app.theme.Typography as AppTypography

@Composable
fun NotificationBadge(text: String) {
    // Modifier order matters here. The background is applied before the horizontal padding, so the
    // padding sits inside the coloured shape. wrapContentWidth comes last, so the text is centred
    // in whatever width the badge ends up with.
    Text(
        text = text,
        modifier = Modifier
            .minimumSize(Spacing.space16)
            .background(color = AppTheme.colors.danger, shape = RoundedCornerShape(Spacing.space8))
            .padding(horizontal = dimensionResource(R.dimen.badge_horizontal_padding))
            .wrapContentWidth(),
        color = AppTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = AppTypography.overline
    )
}
