/*
 * Shows either the directions picker or search as a sub-screen. It fades in while a panel is given
 * and fades out when the panel becomes null. The last non-null panel is kept in remembered state
 * so the fade-out still draws the old content instead of an empty frame. Routing, close, selection
 * and dismiss callbacks are passed through to the chosen component unchanged.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
    // Keeps the last shown panel so the content can still draw it while fading out.
    val lastPanel = remember { mutableStateOf(panel) }
    // Written during composition, and only for non-null panels. A null panel therefore leaves the
    // previous one in place for the exit animation.
    if (panel != null) lastPanel.value = panel
    AnimatedVisibility(
        visible = panel != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // During fade-out the content draws the last shown panel, so the old panel fades visibly.
        val shownPanel = lastPanel.value
        when (shownPanel) {
            is SubScreen.Panel.DirectionsPicker -> {
                // The destination comes from the remembered panel, so it stays the same while the
                // picker fades out.
                DirectionsPickerComponent(
                    eventId = eventId,
                    destination = shownPanel.destination,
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

            // The remembered value has a nullable type, so the when must also cover null; nothing
            // is drawn in that case.
            null -> {
                /* Do nothing. */
            }
        }
    }
}
