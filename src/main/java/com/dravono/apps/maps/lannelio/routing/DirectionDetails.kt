/*
 * Draws the routing panel from already formatted RouteDetailsTexts; it only lays the texts out and
 * does no formatting. A surface holds a row with an icon, the destination and origin texts, and an
 * end-routing button, with the duration and distance below. The end-routing button and the system
 * back gesture both call the same onEndRouting callback, so either one ends routing.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.lannelio.LanneLioDimenIds
import icons.DrawableIds
import app.exhibitor.model.RouteDetailsTexts
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

/**
 * The caller's modifier goes only to the outer Surface. The BackHandler is a sibling of that
 * Surface, so it intercepts back presses for as long as this composable stays in composition.
 */
@Composable
internal fun DirectionDetails(
    routeDetails: RouteDetailsTexts,
    modifier: Modifier = Modifier,
    onEndRouting: () -> Unit
) {
    val colors = AppTheme.colors
    // Only the top corners are rounded, by space16. The bottom corners use 0.1.dp, which makes
    // them almost square.
    val shape =
        RoundedCornerShape(
            topStart = Spacing.space16,
            topEnd = Spacing.space16,
            bottomEnd = 0.1.dp,
            bottomStart = 0.1.dp,
        )
    Surface(
        modifier = modifier,
        shape = shape,
        color = colors.surface,
        shadowElevation = Spacing.space16
    ) {
        // navigationBarsPadding is applied after the 16dp padding, so the texts and button also
        // stay clear of the system navigation bar inset.
        Column(
            modifier = Modifier.padding(Spacing.space16).navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(dimensionResource(id = LanneLioDimenIds.directionIconSize)),
                    painter = painterResource(id = DrawableIds.directions),
                    contentDescription = null
                )
                // weight(1f) gives the texts whatever width the icon and button leave. A long
                // booth name is then ellipsized instead of pushing the button out of the row.
                FromToTexts(
                    fromText = routeDetails.fromText,
                    toText = routeDetails.toText,
                    modifier = Modifier.weight(1f)
                )
                // The space4 top padding moves the button down a little from the row's vertical
                // centre.
                OutlinedButton(
                    modifier = Modifier.padding(top = Spacing.space4),
                    onClick = onEndRouting,
                    text = stringResource(ResourceIds.endRouting),
                    size = ButtonSize.Medium,
                    style = ButtonStyle.Danger
                )
            }
            DurationAndDistance(
                durationText = routeDetails.durationText,
                distanceText = routeDetails.distanceText,
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.space8)
            )
        }
    }
    // This replaces the default back action: a back press ends routing rather than leaving the
    // screen.
    BackHandler(onBack = onEndRouting)
}

/**
 * Shows both values on one line, with a dot between them. The duration is emphasized in onSurface
 * and headline2, while the dot and the distance are muted in onSurfaceVariant and largeTitle.
 */
@Composable
private fun DurationAndDistance(durationText: String, distanceText: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The duration and the distance each take one line, and their overflow is ellipsized.
        Text(
            text = durationText,
            color = AppTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.headline2
        )
        Text(
            text = "·",
            color = AppTheme.colors.onSurfaceVariant,
            style = AppTypography.largeTitle
        )
        Text(
            text = distanceText,
            color = AppTheme.colors.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.largeTitle
        )
    }
}

/**
 * toText is drawn first, so the destination appears above the origin. The destination uses
 * headline1 in textSecondary, and the origin uses largeTitle in onSurface.
 */
@Composable
private fun FromToTexts(fromText: String, toText: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Spacing.space8),
            text = toText,
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.headline1
        )
        // The vertical padding separates the origin line from the destination line above it.
        Text(
            modifier = Modifier.padding(vertical = Spacing.space4, horizontal = Spacing.space8),
            text = fromText,
            color = AppTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.largeTitle
        )
    }
}
