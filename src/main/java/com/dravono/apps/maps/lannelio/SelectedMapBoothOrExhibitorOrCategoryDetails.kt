/*
 * Renders the bottom-sheet body for the current map selection: a shadowed surface with rounded top
 * corners. Its content is chosen by the `MapDetailsState` variant, from a loading placeholder or
 * retryable error to booth, exhibitor, category or standard-place details. Taps on booths or
 * exhibitors inside the details become `MapAction.ExhibitorOrBoothAction` values passed to
 * `onLocationSelectionChange`, so the caller decides what a selection change does. The composable
 * holds no state of its own, and a back press closes the sheet through `onBottomSheetClosed`.
 */
package com.dravono.apps.maps.lannelio

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.error.ErrorView
import com.dravono.apps.maps.logic.getLabelResource
import app.booths.bottomsheet.BoothDetail
import app.booths.bottomsheet.CategoryDetail
import app.booths.bottomsheet.DetailsLoadingPlaceholder
import app.booths.bottomsheet.ExhibitorDetail
import app.booths.bottomsheet.StandardPlaceInfo
import app.exhibitor.model.ListingType
import app.theme.DravonoTheme
import app.theme.Spacing

/**
 * Error body for a failed details load. The message is the label resource that `getLabelResource`
 * picks for the listing type, no icon is shown, and the button calls `onRetry`.
 */
@Composable
private fun LoadingPlaceError(
    modifier: Modifier = Modifier,
    type: ListingType,
    onRetry: () -> Unit
) {
    ErrorView(
        modifier = modifier,
        title = "",
        message = stringResource(getLabelResource(type)),
        actionButtonTextTitle = stringResource(ResourceIds.retry),
        icon = null,
        onActionButtonClick = onRetry
    )
}

/**
 * Displays details about the selected location on the map.
 *
 * Depending on [selectedDetails] it renders booth details, exhibitor details, category details,
 * a standard place, a loading placeholder or an error with a retry action.
 *
 * @param selectedDetails The [MapDetailsState] to be displayed. This determines which view will be rendered.
 * @param modifier The [Modifier] to be applied to the root container of the component.
 * @param mainContentVisibleHeightInPxProvider A lambda that provides the visible height of the main content area in pixels.
 */
@Composable
internal fun SelectedMapBoothOrExhibitorOrCategoryDetails(
    selectedDetails: MapDetailsState,
    modifier: Modifier = Modifier,
    callbacks: LanneLioBottomSheetCallbacks,
    mainContentVisibleHeightInPxProvider: () -> Int
) {
    // `shadow` clips to its shape by default when the elevation is above zero. The background
    // drawn after it therefore gets the same rounded top corners, and swapping the two modifiers
    // would change that.
    Box(
        modifier = modifier
            .shadow(
                elevation = Spacing.shadowElevation,
                shape = RoundedCornerShape(
                    topStart = Spacing.space16,
                    topEnd = Spacing.space16
                ),
                spotColor = DravonoTheme.colors.shadow
            )
            .background(color = DravonoTheme.colors.surface)
    ) {
        // Picks the content by `MapDetailsState` variant with no else branch, so any added variant
        // needs its own branch here.
        when (selectedDetails) {
            is MapDetailsState.StandardPlace -> {
                // The icon is shown only when the selected location is an exhibitor. The direction
                // button calls `onRedirectToBoothClicked`.
                StandardPlaceInfo(
                    locationName = selectedDetails.name,
                    hasIcon = selectedDetails.isSelectedLocationExhibitor,
                    mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider,
                    onDirectionClicked = callbacks.onRedirectToBoothClicked
                )
            }
            is MapDetailsState.DetailsLoading -> {
                // Fills the width and is padded above the navigation bar, so the placeholder is
                // not drawn behind it.
                DetailsLoadingPlaceholder(Modifier.fillMaxWidth().navigationBarsPadding())
            }
            is MapDetailsState.DetailsError -> {
                // Centered in the Box with vertical `largeSpace` and horizontal `space16` padding.
                // Retrying calls `onRetryLocationDetails`, which is expected to load the details
                // again.
                LoadingPlaceError(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.largeSpace, horizontal = Spacing.space16)
                        .align(Alignment.Center)
                        .navigationBarsPadding(),
                    type = selectedDetails.type,
                    onRetry = callbacks.onRetryLocationDetails
                )
            }
            is MapDetailsState.LoadedCategory -> CategoryDetail(
                categoryDetails = selectedDetails.categoryDetails,
                onExhibitorItemClicked = { name, externalId ->
                    callbacks.onLocationSelectionChange(
                        MapAction.ExhibitorOrBoothAction.Exhibitor(
                            name = name,
                            externalId = externalId
                        )
                    )
                }
            )
            is MapDetailsState.LoadedExhibitor -> {
                // A booth tap changes the selection to that booth. onShowDetails forwards the
                // exhibitor's id to onBookmarkClicked.
                ExhibitorDetail(
                    exhibitorDetails = selectedDetails.exhibitorDetails,
                    mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider,
                    onLinkClick = callbacks.onShowExhibitorDetailsScreenClick,
                    onBoothClick = { name, externalId ->
                        callbacks.onLocationSelectionChange(
                            MapAction.ExhibitorOrBoothAction.Booth(
                                name = name,
                                externalId = externalId
                            )
                        )
                    },
                    onBackClick = callbacks.onRedirectToBoothClicked,
                    onShowDetails = { callbacks.onBookmarkClicked(selectedDetails.exhibitorDetails.baseInfo.exhibitorId) }
                )
            }
            is MapDetailsState.LoadedLocationWithBravano -> {
                // Tapping an exhibitor listed at this booth switches the selection to that
                // exhibitor. This mirrors the booth tap in the exhibitor branch, so the user can
                // move back and forth between the two.
                BoothDetail(
                    locationDetails = selectedDetails.locationDetails,
                    mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider,
                    onExhibitorItemClicked = { name, externalId ->
                        callbacks.onLocationSelectionChange(
                            MapAction.ExhibitorOrBoothAction.Exhibitor(
                                name = name,
                                externalId = externalId
                            )
                        )
                    },
                    onDirectionClicked = callbacks.onRedirectToBoothClicked
                )
            }
        }
    }
    // Sits outside the Box and stays enabled for as long as this composable is in composition.
    // System back presses are consumed here and close the sheet rather than reaching earlier back
    // handlers.
    BackHandler {
        callbacks.onBottomSheetClosed(false)
    }
}
