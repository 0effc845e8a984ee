/*
 * Builds a place info sheet for a named location: a row with an icon and the name, with a drag
 * handle laid over it, and a directions button kept in a bottom bar. StandardPlaceInfo passes both
 * parts to ComponentWithStickBottomBar, along with the unchanged provider of the visible main
 * content height in pixels. The hasIcon flag only picks which icon is drawn, and the button only
 * forwards its click to onDirectionClicked.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import bookmarks.BookmarkResources
import com.dravono.apps.core.ui.base.ResourceIds
import mapresources.MapColors
import mapresources.MapIcons

@Composable
internal fun StandardPlaceInfo(
    locationName: String,
    hasIcon: Boolean,
    mainContentVisibleHeightInPxProvider: () -> Int,
    onDirectionClicked: () -> Unit,
) {
    // Nothing is shown for a blank location name.
    if (locationName.isNotBlank()) {
        ComponentWithStickBottomBar(
            mainContent = {
                StandardPlaceContent(
                    hasIcon,
                    locationName)
            },
            barContent = {
                DirectionsButton(
                    onDirectionClicked
                )
            },
            mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider
        )
    }
}

/**
 * The BoxScope receiver is what lets DragHandle use align, so this must be called inside a Box
 * scope, which the mainContent slot supplies.
 */
@Composable
private fun BoxScope.StandardPlaceContent(
    hasIcon: Boolean,
    locationName: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With hasIcon true the exhibitor map icon is used, otherwise the bookmark location icon.
        // A null contentDescription makes screen readers skip the icon and read only the name.
        Icon(
            painter = painterResource(id = if (hasIcon) MapIcons.exhibitor else BookmarkResources.location),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = MapColors.placeIconSize))
        )
        Spacer(modifier = Modifier.width(Spacing.space8))
        Text(
            text = locationName,
            style = Typography.labelMedium
        )
    }
    DragHandle(modifier = Modifier.align(Alignment.TopCenter))
}

@Composable
private fun DirectionsButton(
    onDirectionClicked: () -> Unit,
) {
    // Modifier order matters here. The background comes before both paddings, so it fills the
    // space16 area and the navigation bar inset. navigationBarsPadding comes last, which keeps the
    // button above the system navigation bar while the background reaches under it.
    FilledButton(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(Spacing.space16)
            .navigationBarsPadding(),
        text = stringResource(id = ResourceIds.directionsLabel),
        icon = MapIcons.directions,
        onClick = { onDirectionClicked() },
        size = ButtonSize.Medium,
    )
}
