// Written from their callers (MapScreenComposableSingletons' previews; the floor plan screen's
// loading and error states): the plan's loading indicator, and its error with the cause and the
// map screen's retry button (mapScreenButtonContent).
package com.dravono.apps.maps.lannelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Spacing
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
fun MapLoadingComponentEntry() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun MapErrorComponentEntry(
    causeText: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(ResourceIds.errorTitle))
        Text(causeText)
        Button(onClick = onRetry, content = mapScreenButtonContent)
    }
}
