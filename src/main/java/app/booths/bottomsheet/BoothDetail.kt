/*
 * Builds a booth detail bottom sheet in Compose from one LocationDetails value. The public
 * composable gives ComponentWithStickBottomBar a main area and a bar, and passes the
 * visible-height provider straight through. The main area stacks a private title row above a lazy
 * list of bravano entries, with a drag handle drawn on top. Taps are not handled here: each entry
 * and the directions button call lambdas supplied by the caller, and nothing is remembered between
 * compositions.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources
import app.exhibitor.model.LocationDetails
import res.DrawableResources
import res.TextResources
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Shows a booth sheet with a title, a tappable list of its bravano and a directions button.
 */
@Composable
fun BoothDetail(
    locationDetails: LocationDetails,
    modifier: Modifier = Modifier,
    mainContentVisibleHeightInPxProvider: () -> Int?,
    onExhibitorItemClicked: (String, String?) -> Unit,
    onDirectionClicked: () -> Unit,
) {
    // The caller's modifier is extended with fillMaxWidth, so the sheet spans the full width
    // whatever the caller passes. The height provider is forwarded as a lambda rather than an Int,
    // so the receiver decides when to read it.
    ComponentWithStickBottomBar(
        modifier = modifier.fillMaxWidth(),
        mainContent = {
            Column {
                // The category may be null here; BoothTitle decides whether a second line appears.
                BoothTitle(
                    title = locationDetails.name,
                    subtitle = locationDetails.category,
                )

                // Only visible rows are composed. Because items gets no key, rows are tracked by
                // position in the bravano list.
                LazyColumn {
                    // The callback gets the exhibitor's name first and baseInfo.id second,
                    // matching its (String, String?) order. An empty bravano list leaves only
                    // the title above the button.
                    items(locationDetails.bravano) { exhibitor ->
                        DetailsItem(
                            icon = TextResources.exhibitorIcon,
                            item = exhibitor.name,
                            itemStyle = Typography.TitleStyles.titleMedium,
                            onItemClicked = {
                                onExhibitorItemClicked(
                                    exhibitor.name,
                                    exhibitor.baseInfo.exhibitorId,
                                )
                            },
                        )
                    }
                }
            }
            // Drawn over the content, aligned within the sheet's box
            DragHandle(
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
        barContent = {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface)
                    .padding(Spacing.space16)
                    .navigationBarsPadding(),
                onClick = onDirectionClicked,
                text = stringResource(ResourceIds.directionsLabel),
                icon = TextResources.directionIcon,
                size = ButtonSize.Medium,
            )
        },
        mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider,
    )
}

@Composable
private fun BoothTitle(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the space16 padding sits inside the full parent
    // width instead of adding to it.
    Row(
        modifier = modifier
            .padding(Spacing.space16)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative; screen readers skip it and read
        // the title text instead.
        Icon(
            painter = painterResource(BookmarkResources.boothIcon),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(DrawableResources.boothIconSize)),
        )
        // This gap of space8 separates the icon from the text column.
        Spacer(modifier = Modifier.width(Spacing.space8))
        Column {
            Text(
                text = title,
                style = Typography.headline1,
                color = AppTheme.colors.textPrimary,
            )
            // isNullOrBlank smart-casts subtitle to String inside the branch. A null, empty or
            // whitespace-only category therefore shows no second line and adds none of its top
            // padding.
            if (!subtitle.isNullOrBlank()) {
                // The space2 top padding keeps the subtitle just clear of the headline above it.
                Text(
                    text = subtitle,
                    style = Typography.TitleStyles.titleMedium,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(top = Spacing.space2),
                )
            }
        }
    }
}
