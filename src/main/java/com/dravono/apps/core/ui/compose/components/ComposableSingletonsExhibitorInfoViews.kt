/*
 * Keeps composable lambdas as singleton values so each is built only once. The sample lambdas pass
 * fixed exhibitor data and a one-line text row into ExhibitorDetailsViewWithIcon, and then place
 * that result inside a Surface.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.SimpleExhibitorData

object ComposableSingletonsExhibitorInfoViews {
    /**
     * Empty row content that draws nothing wherever it is used as a slot.
     */
    val exhibitorInfoViewLambda: @Composable RowScope.() -> Unit = {}

    private val exhibitorDetailsViewLambda: @Composable RowScope.() -> Unit = {
        Text("example text")
    }

    private val exhibitorPreviewLambda: @Composable () -> Unit = {
        ExhibitorDetailsViewWithIcon(
            Modifier,
            SimpleExhibitorData("dsa", "Test", "Super booth", "Hello", null),
            exhibitorDetailsViewLambda
        )
    }

    private val exhibitorPreviewWithButtonLambda: @Composable () -> Unit = {
        Surface(content = exhibitorPreviewLambda)
    }
}
