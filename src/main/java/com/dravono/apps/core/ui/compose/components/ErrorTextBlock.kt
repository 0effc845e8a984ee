/*
 * Draws a centred column: an optional decorative image, then a title, then a message under it.
 * Both texts are centred, in the theme's primary and secondary text colours. The caller's modifier
 * sets size and placement, and nothing here reacts to taps.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * An optional image over a centred title and message, as the error and empty states show them.
 */
@Composable
fun ErrorTextBlock(
    title: String,
    message: String,
    @DrawableRes icon: Int?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // With a null icon no image is drawn, and the title sits at the top of the column.
        if (icon != null) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it and read only the two texts.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(bottom = Spacing.space16),
            )
        }
        Text(
            text = title,
            modifier = Modifier.padding(bottom = Spacing.space8),
            color = AppTheme.colors.textPrimary,
            style = Typography.headline1,
            textAlign = TextAlign.Center,
        )
        Text(
            text = message,
            color = AppTheme.colors.textSecondary,
            style = Typography.largeTitle,
            textAlign = TextAlign.Center,
        )
    }
}
