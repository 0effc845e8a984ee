/*
 * Builds two map top app bars on one shared bar component, each tied to its event by id. The
 * default bar is titled with the map name and carries a search action. The directions bar has a
 * fixed localized title.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext

@Composable
fun DefaultMapAppBar(
    mapName: String,
    eventId: String,
    onSearchOpen: () -> Unit,
    onBackPress: () -> Unit,
) {
    DravonoTopAppBarWithContext(
        title = mapName,
        screenContext = ScreenContext.EventId(eventId),
        onBackPress = onBackPress,
        actions = {
            IconButton(
                onClick = onSearchOpen,
            ) {
                // The content description is null, so accessibility services treat the search icon
                // as decorative and give it no label.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
fun DirectionsAppBar(
    eventId: String,
    onBackPress: () -> Unit,
) {
    // Unlike DefaultMapAppBar, this passes no actions, so no search button appears.
    DravonoTopAppBarWithContext(
        title = stringResource(R.string.directions),
        screenContext = ScreenContext.EventId(eventId),
        onBackPress = onBackPress,
    )
}
