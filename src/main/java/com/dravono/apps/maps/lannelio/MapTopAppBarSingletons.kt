/*
 * Holds composable lambdas for the map top app bars in one object, so each lambda is built once
 * and every read returns the same instance.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources

internal object MapTopAppBarSingletons {
    /**
     * Draws the bookmark icon, with the icon description string as its accessibility label.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(BookmarkResources.icon),
            contentDescription = stringResource(ResourceIds.iconDescription)
        )
    }

    /**
     * Shows the default bar with a fixed map name and event id; back and search go to the handlers
     * below, which do nothing.
     */
    private val textLambda: @Composable () -> Unit = {
        DefaultMapAppBar(
            mapName = "text123",
            eventId = "xyz",
            onBackPress = ::onTextNavigationClick,
            onSearchOpen = ::onTextActionClick
        )
    }

    /**
     * The directions bar's back press goes to onButtonClick, which does nothing.
     */
    private val buttonLambda: @Composable () -> Unit = {
        DirectionsAppBar(eventId = "xyz", onBackPress = ::onButtonClick)
    }

    private fun onTextNavigationClick() {}

    private fun onTextActionClick() {}

    private fun onButtonClick() {}
}
