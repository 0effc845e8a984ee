/*
 * Shows a panel at the bottom end of the enclosing box with a labelled checkbox. The panel slides
 * in from the right only while the highlight flag is on and the state is Shown. It slides back out
 * the same way when either condition stops holding. The checkbox's checked value is read from the
 * state through isHighlighted. Each toggle goes unchanged to the caller's callback, so the caller
 * must supply an updated state for the box to change.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.Spacing
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.CheckBoxWithLabel

@Composable
fun BoxScope.HighlightBravanoComponent(
    showHighlight: Boolean,
    highlightBravanoSection: HighlightBravanoState,
    onHighlightStateChanged: (Boolean) -> Unit,
) {
    // Both conditions must hold, so a Hidden state keeps the panel off screen even when
    // showHighlight is true. An offset equal to the full width starts and ends the slide entirely
    // beyond the right edge.
    AnimatedVisibility(
        visible = showHighlight && highlightBravanoSection is HighlightBravanoState.Shown,
        modifier = Modifier.align(alignment = Alignment.BottomEnd),
        enter = slideInHorizontally(
            initialOffsetX = { offset -> offset },
        ),
        exit = slideOutHorizontally(
            targetOffsetX = { offset -> offset },
        ),
    ) {
        // The width is capped by a dimension resource, and the minimum height comes from another.
        // The shadow uses rounded top corners only, and the background is drawn after it.
        // Navigation bar padding keeps the checkbox clear of the system bar.
        Box(
            modifier = Modifier
                .widthIn(
                    max = dimensionResource(LanneLioDimenIds.lanneLioDimenFour),
                )
                .shadow(
                    elevation = Spacing.space8,
                    shape = RoundedCornerShape(topStart = Spacing.space16, topEnd = Spacing.space16),
                    spotColor = AppTheme.colors.shadow,
                )
                .background(AppTheme.colors.background)
                .navigationBarsPadding()
                .fillMaxWidth()
                .heightIn(
                    min = dimensionResource(LanneLioDimenIds.lanneLioDimenThree),
                )
        ) {
            // The checkbox shows the state passed in, not its own memory. The new checked value is
            // forwarded as is.
            CheckBoxWithLabel(
                text = stringResource(ResourceIds.highlightBravanoLabel),
                checkedState = highlightBravanoSection.isHighlighted(),
                onCheckedChange = onHighlightStateChanged,
            )
        }
    }
}

/**
 * Only Selected counts as highlighted. Because the when is used as a value, every state it can
 * take must be listed here.
 */
private fun HighlightBravanoState.isHighlighted() =
    when (this) {
        is HighlightBravanoState.Shown.Selected -> true
        HighlightBravanoState.Hidden,
        HighlightBravanoState.Shown.NotSelected,
            -> false
    }
