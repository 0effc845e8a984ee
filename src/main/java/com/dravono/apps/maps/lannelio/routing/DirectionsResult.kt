/*
 * Renders the results area of the directions search by choosing a view from the
 * LocationSearchState it receives: a list of matching destinations, a no-results view, nothing at
 * all, or a single row for using the current location. Each list entry is a RoutingDestination
 * drawn as a SearchResultItem whose click forwards the destination's ids to the caller's
 * callbacks. The composables keep no state of their own, so what is shown changes only when the
 * caller passes a new state.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import composeui.addLazyItem
import icons.LocationIcons
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds the single tappable row shown for the UserLocation state, and hands the tap straight to
 * onUseCurrentLocationSelected.
 */
@Composable
private fun CurrentLocation(
    modifier: Modifier = Modifier,
    onUseCurrentLocationSelected: () -> Unit,
) {

    // clickable comes before padding in the modifier chain, so the whole padded row, not just its
    // contents, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onUseCurrentLocationSelected)
            .padding(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16)
    ) {
        // Both icons pass a null contentDescription, so accessibility services announce only the
        // text label.
        Icon(
            painter = painterResource(LocationIcons.currentLocation),
            contentDescription = null,
            modifier = Modifier.size(Spacing.space24),
        )
        // weight(1f) makes the text column take all spare width, which pushes the trailing icon to
        // the end edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(ResourceIds.useCurrentLocation),
                color = AppTheme.colors.textPrimary,
                style = Typography.TitleStyles.titleLarge
            )
        }
        Icon(
            painter = painterResource(ImageResources.trailingIcon),
            contentDescription = null,
            modifier = Modifier.size(Spacing.space16),
        )
    }
}

@Composable
fun DirectionsResult(
    state: LocationSearchState,
    onUseCurrentLocationSelected: () -> Unit,
    onExhibitorSelected: (Int?, Int) -> Unit,
    onBoothSelected: (Int) -> Unit
) {
    // The Empty state deliberately draws nothing.
    when (state) {
        is LocationSearchState.Found.Listed -> ResultsList(state.results, onExhibitorSelected, onBoothSelected)
        is LocationSearchState.NothingFound -> NoResultsView()
        is LocationSearchState.Empty -> {}
        // UserLocation is matched by value rather than by type, unlike the other branches.
        LocationSearchState.Found.UserLocation -> {
            CurrentLocation(
                onUseCurrentLocationSelected = onUseCurrentLocationSelected
            )
        }
    }
}

@Composable
private fun ResultsList(
    results: ImmutableList<SearchLocationState>,
    onExhibitorSelected: (Int?, Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
) {
    LazyColumn {
        // No key is given, so items are identified by their position in results.
        items(results) { searchLocationWrapper ->
            when (searchLocationWrapper) {
                is SearchLocationState.SearchLocationWrapper -> searchLocationWrapper.searchLocation.run {
                    SingleSearchResult(onExhibitorSelected, onBoothSelected)
                }
            }
        }
        // One extra item from addLazyItem is appended after all results, including when results is
        // empty.
        addLazyItem()
    }
}

@Composable
private fun RoutingDestination.SingleSearchResult(
    onExhibitorSelected: (Int?, Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
) {
    // A booth click passes only boothId, while an exhibitor click passes exhibitorId (which the
    // callback type allows to be null) together with boothId.
    when (this) {
        is RoutingDestination.Booth -> {
            SearchResultItem(
                mainText = name,
                subText = stringResource(ResourceIds.booth),
                onClick = { onBoothSelected(boothId) }
            )
        }
        is RoutingDestination.ExhibitorWithBooth -> {
            SearchResultItem(
                mainText = name,
                subText = stringResource(ResourceIds.exhibitor),
                onClick = { onExhibitorSelected(exhibitorId, boothId) }
            )
        }
    }
}
