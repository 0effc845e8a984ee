/*
 * Holds composable lambdas: an empty content block, and previews of ProfileScanComponent using
 * createDefaultProfile with no-op callbacks.
 */
package scan.qrcode.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ProfileScanComposables {
    internal val emptyContent: @Composable () -> Unit = {}

    private val scanSheetPreview: @Composable () -> Unit = {
        ProfileScanComponent(
            profileSheet = createDefaultProfile(),
            onQualifyClick = {},
            onViewProfileClick = {}
        )
    }

    /**
     * Wrapping in Surface gives the preview a themed background and content color.
     */
    private val surfacePreview: @Composable () -> Unit = {
        Surface(content = scanSheetPreview)
    }
}
