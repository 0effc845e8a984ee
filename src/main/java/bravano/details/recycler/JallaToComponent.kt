/*
 * Renders an exhibitor's location row in Compose from its location state. None renders nothing. A
 * single location shows its label with a show-on-map button only when it has a URL. Multiple
 * locations show the label with a "+N more" button. Both cases build an ActionButtonState and pass
 * it to renderLocation, which draws either a TextWithActionButton or a plain renderLocationMap row
 * with the location icon. The same onClicked is handed unchanged to whichever button is shown.
 */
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
import label.ResourceText as renderLocationMap
import app.theme.AppTheme
import location.LocationState as ExhibitorLocationsState

@Composable
fun renderLocations(
    locationsState: ExhibitorLocationsState,
    onClicked: () -> Unit,
) {
    when (locationsState) {
        // Emits no UI at all, so the row takes no space.
        ExhibitorLocationsState.None -> {
        }
        is ExhibitorLocationsState.Single -> renderSingleLocation(locationsState, onClicked)
        is ExhibitorLocationsState.Multiple -> renderMultipleLocations(locationsState, onClicked)
    }
}

@Composable
private fun renderSingleLocation(
    location: ExhibitorLocationsState.Single,
    onClicked: () -> Unit,
) {
    renderLocation(
        name = location.label,
        actionButtonState = if (location.hasUrl) {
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
    locations: ExhibitorLocationsState.Multiple,
    onClicked: () -> Unit,
) {
    // This button is always shown, and its text joins the count and the suffix: othersCount 3
    // gives "+3 " followed by the localized suffix.
    renderLocation(
        name = locations.label,
        actionButtonState = ActionButtonState.Show(
            text = "+${locations.othersCount} ${stringResource(ResourceIds.moreLocationsSuffix)}",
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
    // Centers the icon, text and button vertically within a full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (actionButtonState) {
            is ActionButtonState.Show -> TextWithActionButton(textResId = BookmarkResources.locationIcon, text = name, buttonText = actionButtonState.text, onClicked = actionButtonState.onClicked)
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
