/*
 * Hosts the permissions flow Compose UI inside a classic Android View. Content draws nothing until
 * coloringManager holds a value, and draws the flow only once flowMode is set. Both are
 * MutableState, so assigning them later triggers recomposition.
 */
package com.dravono.apps.maps.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme

internal class PrivilegesFlowComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractComposeView(context, attrs, defStyleAttr) {
    var coloringManager: MutableState<AppColoringProvider?> = mutableStateOf(null)
    var flowMode: MutableState<FlowMode?> = mutableStateOf(null)

    /**
     * Receives whether the positioning layer ended up enabled. It is read when the flow finishes,
     * so it may be assigned after the view is shown.
     */
    var onFlowFinished: ((Boolean) -> Unit)? = null

    @Composable
    override fun Content() {
        // Returning early keeps the theme wrapper out of composition until a coloring provider is
        // supplied.
        val coloring = coloringManager.value ?: return
        ContentInDravonoTheme(appColoringManager = coloring) {
            val mode = flowMode.value
            if (mode != null) {
                PermissionsFlowContent(
                    flowMode = mode,
                    onFlowFinished = { positioningLayerEnabled -> onFlowFinished?.invoke(positioningLayerEnabled) }
                )
            }
        }
    }
}
