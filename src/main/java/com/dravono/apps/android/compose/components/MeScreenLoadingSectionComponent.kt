/*
 * Shows a circular progress indicator centred in a full-width box that is at least dimen32 tall.
 * The indicator is sized by dimen33 and tinted with the theme's textPrimary1 color.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.di2.DimensionIds
import theme.DesignSystemTheme

@Composable
fun MeScreenLoadingSectionComponent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the minimum height and full width are chained after
    // it.
    Box(
        modifier = modifier
            .heightIn(min = dimensionResource(DimensionIds.dimen32))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(dimensionResource(DimensionIds.dimen33)),
            color = DesignSystemTheme.colors.textPrimary1,
        )
    }
}
