/*
 * Builds the fixed header of the directions screen. It draws an app bar titled with the directions
 * string, whose back press calls closeScreen, then the from and to fields filled from
 * TopSectionState with the caller's callbacks passed through unchanged, then a gap. The header
 * holds no state, so the field texts change only when the caller supplies a new TopSectionState.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import composeui.Edge
import composeui.singleEdgeBorder
import app.theme.AppTheme
import app.theme.Spacing

@Composable
fun DirectionsTopAppBar(
    eventId: String,
    closeScreen: () -> Unit,
    state: TopSectionState,
    callbacks: DirectionsHeaderFieldsCallbacks,
) {
    // A 1 dp border in outlineVariant is drawn on the bottom edge only, which separates the header
    // from the content below it.
    Surface(
        modifier = Modifier
            .singleEdgeBorder(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                edge = Edge.Bottom
            ),
        color = AppTheme.colors.background
    ) {
        Column {
            DravonoTopAppBarWithContext(
                title = stringResource(ResourceIds.directions),
                screenContext = ScreenContext.EventId(eventId),
                onBackPress = closeScreen,
            )
            DirectionsHeaderFields(
                fromText = state.fromText,
                toText = state.toText,
                callbacks = callbacks,
            )
            // This 16-unit spacer sits between the fields and the bottom border.
            Spacer(
                modifier = Modifier.height(Spacing.space16)
            )
        }
    }
}
