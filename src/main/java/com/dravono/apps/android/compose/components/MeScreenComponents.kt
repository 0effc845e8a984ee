/*
 * Provides two stateless composables for the Me screen. One is a centered line showing a version
 * string from the caller. The other is a centered row that pairs a localized powered-by label with
 * a logo image. Both apply an optional caller Modifier before their own padding and width. Both
 * draw text in the theme's tertiary text colour with the largeTitle style.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravono.apps.core.ui.base.ResourceIds
import dimens.DimenIds
import app.di2.DrawableIds
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

// ---------------------------------------------------------------------------
// AppVersionComponent
// ---------------------------------------------------------------------------
@Composable
fun AppVersionComponent(
    modifier: Modifier = Modifier,
    version: String,
) {
    // The caller's modifier is applied first, so anything it adds sits outside the built-in
    // padding. Filling the width and centering the text places the version in the middle of the
    // row.
    Text(
        text = version,
        modifier = modifier
            .padding(Spacing.space8)
            .fillMaxWidth(),
        style = AppTypography.largeTitle,
        textAlign = TextAlign.Center,
        color = AppTheme.colors.textTertiary,
    )
}

// ---------------------------------------------------------------------------
// PoweredByComponent
// ---------------------------------------------------------------------------

@Composable
fun PoweredByComponent(
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center groups the label and logo in the middle of the full-width row. The row
    // itself aligns children to the top, so the image overrides this with its own vertical
    // centering.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = DimenIds.poweredByPadding)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The end padding from a dimension resource sets the gap between the label and the logo.
        Text(
            text = stringResource(id = ResourceIds.poweredBy),
            style = AppTypography.largeTitle,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textTertiary,
            modifier = Modifier.padding(
                end = dimensionResource(id = DimenIds.poweredByTextEndPadding),
            ),
        )
        // With a null content description, accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(id = DrawableIds.poweredByLogo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}
