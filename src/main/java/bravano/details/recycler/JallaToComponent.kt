package bravano.details.recycler

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.TextWithActionButton
import lt.BookmarkResources
import ou.renderLocationMap
import app.theme.AppTheme
import sx.ExhibitorLocationsState

@Composable
fun renderLocations(
    locationsState: ExhibitorLocationsState,
    onClicked: () -> Unit,
) {
    when (locationsState) {
        // No locations renders nothing at all, not even an empty row.
        ExhibitorLocationsState.NoLocations -> {
        }
        is ExhibitorLocationsState.SingleLocation -> renderSingleLocation(locationsState, onClicked)
        is ExhibitorLocationsState.MultipleLocations -> renderMultipleLocations(locationsState, onClicked)
    }
}

@Composable
private fun renderSingleLocation(
    location: ExhibitorLocationsState.SingleLocation,
    onClicked: () -> Unit,
) {
    renderLocation(
        name = location.name,
        actionButtonState = if (location.canShowOnMap) {
            ActionButtonState.Show(
                text = stringResource(ResourceIds.showOnMap),
                onClicked = onClicked,
            )
        } else {
            ActionButtonState.Hide
        }
    )
}

@Composable
private fun renderMultipleLocations(
    locations: ExhibitorLocationsState.MultipleLocations,
    onClicked: () -> Unit,
) {
    // With several locations the button always shows, whatever the map support.
    renderLocation(
        name = locations.name,
        actionButtonState = ActionButtonState.Show(
            text = "+${locations.count} ${stringResource(ResourceIds.moreLocationsSuffix)}",
            onClicked = onClicked,
        ),
    )
}

// Shows the location with an action button, or as plain text with an icon when the button is hidden.
@Composable
private fun renderLocation(
    name: String,
    actionButtonState: ActionButtonState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (actionButtonState) {
            is ActionButtonState.Show -> TextWithActionButton(idIcon = BookmarkResources.locationIcon, text = name, buttonText = actionButtonState.text, onActionClick = actionButtonState.onClicked)
            // The hidden-button case draws the location icon in the theme's primary color.
            ActionButtonState.Hide -> renderLocationMap(
                modifier = Modifier
                    .fillMaxWidth(),
                idIcon = BookmarkResources.locationIcon,
                idColor = AppTheme.colors.primary,
                locationText = name,
            )
        }
    }
}
