package com.dravono.apps.maps.lannelio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import com.dravono.apps.maps.lannelio.routing.BoothRoute
import com.dravono.apps.maps.lannelio.routing.DirectionsPickerComponent
import com.dravono.apps.maps.lannelio.search.SearchComponent
import com.dravono.apps.maps.lannelio.search.SearchFilter

@Composable
fun MapScreenSubScreens(
    eventId: String,
    panel: SubScreen.Panel?,
    onStartRouting: (initializationData: BoothRoute) -> Unit,
    onCloseDirectionsPicker: () -> Unit,
    onSearchResultSelected: (SearchFilter) -> Unit,
    onSearchDismissed: () -> Unit,
) {
    // Fades the whole panel area in and out. Visibility depends only on whether a panel is set.
    AnimatedVisibility(
        visible = panel != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // During fade-out the content sees the panel already set to null and draws nothing, so the
        // old panel does not visibly fade.
        when (panel) {
            is SubScreen.Panel.DirectionsPicker -> {
                DirectionsPickerComponent(
                    eventId = eventId,
                    destination = panel.destination,
                    initializeRouteFetch = onStartRouting,
                    closeScreen = onCloseDirectionsPicker,
                )
            }

            SubScreen.Panel.Search -> {
                SearchComponent(
                    redirect = onSearchResultSelected,
                    closeScreen = onSearchDismissed
                )
            }

            // Needed to keep the when exhaustive over every panel type and null.
            null -> {
                /* Do nothing. */
            }
        }
    }
}
