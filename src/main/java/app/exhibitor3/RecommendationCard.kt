package app.exhibitor3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import designsystem.Dimens
import ui.images.coil.OptimizedAsyncImage

/*
 * Written from its caller (ExhibitorRecommendationsComponent, the recommendations row of an event's
 * exhibitor list): a recommended exhibitor's card and the two text styles whose line heights the
 * component measures to give every card of the row the same height.
 */

/** The card's name, on at most two lines. */
internal val exhibitorNameTextStyle: TextStyle
    get() = Typography.headline3

/** The card's type and location lines, one line each. */
internal val exhibitorDetailTextStyle: TextStyle
    get() = Typography.largeTitle

/**
 * One card of the row, `Dimens.exhibitorCardWidth` wide: the exhibitor's logo when it has one, then
 * its name, type and location in a block [cardHeight] high (the row's tallest); a tap hands the
 * exhibitor to [onClick].
 */
@Composable
internal fun renderItem(
    exhibitor: ExhibitorRecommendation,
    cardHeight: Dp,
    onClick: (ExhibitorRecommendation) -> Unit,
) {
    val padding = dimensionResource(Dimens.exhibitorCardPadding)
    Column(
        modifier = Modifier
            .width(dimensionResource(Dimens.exhibitorCardWidth))
            .clip(RoundedCornerShape(padding))
            .background(AppTheme.colors.surface)
            .clickable { onClick(exhibitor) }
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(Spacing.space8),
    ) {
        val logo = exhibitor.profilePicUrl
        if (!logo.isNullOrBlank()) {
            OptimizedAsyncImage(
                modifier = Modifier.size(64.dp),
                imageUrl = logo,
                contentDescription = null,
            )
        }
        Column(modifier = Modifier.height(cardHeight)) {
            Text(
                text = exhibitor.name,
                style = exhibitorNameTextStyle,
                color = AppTheme.colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            listOf(exhibitor.type, exhibitor.location).forEach { line ->
                if (!line.isNullOrBlank()) {
                    Text(
                        text = line,
                        style = exhibitorDetailTextStyle,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
