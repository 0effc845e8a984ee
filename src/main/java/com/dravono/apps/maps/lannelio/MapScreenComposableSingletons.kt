/*
 * Holds Android Studio previews of the loading and error components, plus the shared label lambda
 * used as the map screen button's content.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravono.apps.core.ui.base.ResourceIds

@Preview
@Composable
private fun MapLoadingComponentPreview() {
    // Surface gives the preview a themed background and content colour.
    Surface {
        MapLoadingComponentEntry()
    }
}

/**
 * Label content of the map screen button.
 */
val mapScreenButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(ResourceIds.mapScreenButtonLabel))
}

@Preview
@Composable
private fun MapErrorComponentPreview() {
    Surface {
        // A fixed cause string and an empty retry handler let the error layout render without any
        // real failure.
        MapErrorComponentEntry(
            causeText = "CAUSE",
            onRetry = {},
        )
    }
}
